/*
 * Resumption record for ConfigValueFlow.emit that keeps the resumed result and re-enters emit with
 * itself.
 */
package app.avatar;

import app.config.flow.ConfigValueFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigValueFlow flow;

    public EmitResultContinuation(ConfigValueFlow configValueFlow, Continuation continuation) {
        super(continuation);
        this.flow = configValueFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
