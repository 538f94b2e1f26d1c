package app.avatar;

import cyvedex.CyveDexEnabledEvent;

import kotlin.jvm.functions.Function0;

/**
 * Factory whose kind picks the event built from the flag: 0 gives SetPremiumEvent, others
 * CyveDexEnabledEvent.
 */
public final class ProviderFactory implements Function0 {
    public final int kind;
    public final boolean flag;

    public ProviderFactory(boolean z, int n) {
        this.kind = n;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SetPremiumEvent(this.flag);
            default:
                return new CyveDexEnabledEvent(this.flag);
        }
    }
}
