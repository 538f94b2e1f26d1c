/*
 * Resume frame for AuthRepository.beginOneTapSignIn, carrying one repository reference besides the
 * step label and result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class SourceEContinuation extends ContinuationBase {
    public AuthRepository L$0;
    public int label;
    public Object result;
    public final AuthRepository this$0;


    public SourceEContinuation(AuthRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame is passed; the OR beforehand keeps the step bits, so 1 becomes
        // -2147483647.
        return this.this$0.beginOneTapSignIn(this);
    }
}
