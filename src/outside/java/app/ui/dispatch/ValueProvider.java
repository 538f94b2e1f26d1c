/*
 * Function0 that feeds its callback a value picked by kind and returns Unit: DismissState for kind
 * 0, Confirm for kind 1, Boolean.FALSE otherwise.
 */
package app.ui.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.state.DismissState;
import creation.events.Confirm;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ValueProvider(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                this.callback.invoke(Confirm.INSTANCE);
            } else {
                this.callback.invoke(Boolean.FALSE);
            }
        } else {
            this.callback.invoke(DismissState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
