/*
 * Resume frame for AuthRepository.signInWithGoogle that keeps one untyped object beside the step
 * label and result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class SourceContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final AuthRepository this$0;

    public SourceContinuation(AuthRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so this frame is the only input on re-entry.
        return this.this$0.signInWithGoogle(null, this);
    }
}
