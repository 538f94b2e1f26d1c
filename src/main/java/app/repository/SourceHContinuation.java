/*
 * Resume frame for AuthRepository.signInAnonymously2, holding only the step label and the last
 * result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class SourceHContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final AuthRepository this$0;


    public SourceHContinuation(AuthRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The frame is the sole argument, so re-entry needs nothing else.
        return this.this$0.signInAnonymously2(this);
    }
}
