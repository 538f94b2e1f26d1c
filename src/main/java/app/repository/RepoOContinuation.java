/*
 * Resume frame for UserRepository.saveAvatarPrompt that keeps one AvatarPrompt beside the step
 * label and the last result.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.AvatarPrompt;

import coroutineimpl.ContinuationBase;

public final class RepoOContinuation extends ContinuationBase {
    public AvatarPrompt L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RepoOContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All four other arguments are null, so on re-entry the frame and its AvatarPrompt field
        // are the only inputs.
        return this.this$0.saveAvatarPrompt(null, null, null, null, this);
    }
}
