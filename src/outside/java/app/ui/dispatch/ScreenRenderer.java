/*
 * Function2 that makes one of three UI calls chosen by kind, passing its stored value, the first
 * argument as composer, and changed with bit 0 set through v0.v_2.R, e.g. changed 4 becomes 5.
 */
package app.ui.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.help.HelpScreen;
import app.ui3.BottomBar;

public final class ScreenRenderer implements Function2 {
    public final int kind;
    public final int changed;
    public final int value;

    public ScreenRenderer(int i, int i2, int i3) {
        // Parameter order differs from field order: i is value, i2 is changed and i3 is kind.
        this.kind = i3;
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        v0.p_2 composer = (v0.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                HelpScreen.HelpItem(this.value, v0.v_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 1:
                android.support.v4.media.session.h_2.e(this.value, v0.v_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 renders BottomBar.LabelText.
            default:
                BottomBar.LabelText(this.value, v0.v_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
