/*
 * Resume frame for UserRepository.generatePost, carrying the repository, a string and a Style
 * between steps.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.Style;

import coroutineimpl.ContinuationBase;

public final class StyleContinuation extends ContinuationBase {
    public UserRepository L$0;
    public String L$1;
    public Style L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public StyleContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Written before the call because generatePost receives this frame at once; both other
        // arguments are null, and the OR turns step 2 into -2147483646.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generatePost(null, null, this);
    }
}
