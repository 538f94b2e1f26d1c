/*
 * Continuation for DelayedCollector.delayThenRefresh that saves the resumed result and re-enters
 * delayThenRefresh with itself.
 */
package app.avatar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public DelayedCollector savedCollector;
    public Object result;
    public int label;
    public final DelayedCollector collector;

    public ServiceContinuation(DelayedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The high bit marks this call as a resumption; a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.collector.delayThenRefresh(this);
    }
}
