/*
 * Resume frame for AnonymousEventReporter.logEventWithProperties, holding only the step label and
 * the last result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class ModelBContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final AnonymousEventReporter this$0;


    public ModelBContinuation(AnonymousEventReporter reporter, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = reporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four other arguments are null, so this frame is the only input on re-entry.
        return this.this$0.logEventWithProperties(null, null, null, null, this);
    }
}
