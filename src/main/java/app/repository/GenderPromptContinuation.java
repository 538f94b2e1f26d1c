/*
 * Resume frame for UserRepository.createAvatarModel, carrying the repository, two untyped objects,
 * a GenderPrompt, a list, a string and an int.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.GenderPrompt;

import java.util.List;

import coroutineimpl.ContinuationBase;

public final class GenderPromptContinuation extends ContinuationBase {
    public UserRepository L$0;
    public Object L$1;
    public Object L$2;
    public GenderPrompt L$3;
    public List L$4;
    public String L$5;
    public int I$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public GenderPromptContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Written before the call because createAvatarModel receives this frame at once; its six
        // other arguments are null, leaving the frame as the only input.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createAvatarModel(null, null, null, null, null, null, this);
    }
}
