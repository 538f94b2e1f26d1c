/*
 * Continuation for DelayedNavigator.delayThenNavigate; resuming it stores the result and calls
 * delayThenNavigate again with this object.
 */
package app.avatar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceEmitContinuation extends ContinuationImpl {
    public DelayedNavigator savedNavigator;
    public Object result;
    public int label;
    public final DelayedNavigator navigator;

    public ServiceEmitContinuation(DelayedNavigator navigator, Continuation continuation) {
        super(continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit keeps the lower label bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.navigator.delayThenNavigate(this);
    }
}
