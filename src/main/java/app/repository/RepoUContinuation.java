/*
 * Resume frame for UserRepository.updateProfile2, carrying one repository reference besides the
 * step label and result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class RepoUContinuation extends ContinuationBase {
    public UserRepository L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoUContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; the step bits survive the OR, so 2 becomes -2147483646.
        return this.this$0.updateProfile2(null, null, this);
    }
}
