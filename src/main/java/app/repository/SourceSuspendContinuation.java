/*
 * Resume frame for AuthRepository.sendPasswordResetEmail2, holding only the step label and the
 * last result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class SourceSuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final AuthRepository this$0;

    public SourceSuspendContinuation(AuthRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so this frame is the only input on re-entry.
        return this.this$0.sendPasswordResetEmail2(null, this);
    }
}
