/*
 * Resume frame for UserRepository.fetchPromptPosts, carrying the repository, a list with its
 * iterator and current AvatarPrompt, two ArrayLists, an AvatarModel and a string.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.AvatarModel;
import com.quarefen.magicapp.data.firebasedb.AvatarPrompt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import coroutineimpl.ContinuationBase;

public final class AvatarPromptListContinuation extends ContinuationBase {
    public UserRepository L$0;
    public List L$1;
    public Iterator L$2;
    public AvatarPrompt L$3;
    public ArrayList L$4;
    public AvatarModel L$5;
    public String L$6;
    public ArrayList L$7;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public AvatarPromptListContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Both writes come before the call because fetchPromptPosts gets this same frame
        // immediately; a label of 3 with its top bit set reads as -2147483645.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPromptPosts(this);
    }
}
