/*
 * Continuation for ConfigValueFlow.emit. When resumed, it keeps the result, sets the sign bit of
 * label, and re-enters emit with itself and a null value.
 */
package app.profile;

import app.config.flow.ConfigValueFlow;

import coroutines.Continuation;
import coroutineimpl.ContinuationImpl;

public final class EmitContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigValueFlow owner;

    public EmitContinuationE(ConfigValueFlow configValueFlow, Continuation<? super EmitContinuationE> continuation) {
        super(continuation);
        this.owner = configValueFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing sets the top bit while the lower label bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
