/*
 * Resume frame for AuthRepository.reauthenticateWithEmail that keeps one untyped object beside the
 * step label and result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class SourceFContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final AuthRepository this$0;

    public SourceFContinuation(AuthRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so the object in this frame is the only data carried on
        // re-entry.
        return this.this$0.reauthenticateWithEmail(null, null, this);
    }
}
