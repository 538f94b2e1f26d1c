/*
 * Coroutine body that passes ReadyState.INSTANCE to a stored handler only when the enabled flag
 * given at construction is true; otherwise it just completes with Unit.
 */
package app.ui.dispatch;

import app.state.ReadyState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalNotify extends wj.i_2 implements Function2 {
    /**
     * Typed as Function1 but only ever holding the ScreenEventHandler from the constructor, which
     * create() casts back.
     */
    public final Function1 block;
    public final boolean enabled;

    public ConditionalNotify(boolean enabled, ScreenEventHandler screenEventHandler, uj.a_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.block = screenEventHandler;
    }

    @Override
    public final uj.a_2 create(Object obj, uj.a_2 continuation) {
        ScreenEventHandler handler = (ScreenEventHandler) this.block;
        return new ConditionalNotify(this.enabled, handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConditionalNotify) create((CoroutineScope) obj, (uj.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qj.n_2.b(result);
        // With enabled false the handler is never called.
        if (this.enabled) {
            this.block.invoke(ReadyState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
