/*
 * Resume frame for UserRepository.createAvatarPrompt, carrying the repository, two strings and an
 * AvatarPrompt between steps.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.AvatarPrompt;

import coroutineimpl.ContinuationBase;

public final class AvatarPromptUpdateContinuation extends ContinuationBase {
    public UserRepository L$0;
    public String L$1;
    public AvatarPrompt L$2;
    public String L$3;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public AvatarPromptUpdateContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All six other arguments are null, so a resumed call has no input besides this frame and
        // its fields.
        return this.this$0.createAvatarPrompt(null, null, null, null, null, null, this);
    }
}
