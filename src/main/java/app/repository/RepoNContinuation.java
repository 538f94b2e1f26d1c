/*
 * Resume frame for UserRepository.markAvatarModelsTrained, carrying one repository reference
 * besides the step label and result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

public final class RepoNContinuation extends ContinuationBase {
    public UserRepository L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoNContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the frame is passed; the OR beforehand keeps the step bits, so 1 becomes
        // -2147483647.
        return this.this$0.markAvatarModelsTrained(this);
    }
}
