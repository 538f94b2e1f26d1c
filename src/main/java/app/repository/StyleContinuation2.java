/*
 * Resume frame for UserRepository.fetchAndSavePrompts, carrying the repository, a Style and a
 * string between steps.
 */
package app.repository;

import com.quarefen.magicapp.data.firebasedb.Style;

import coroutineimpl.ContinuationBase;

public final class StyleContinuation2 extends ContinuationBase {
    public UserRepository L$0;
    public Style L$1;
    public String L$2;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public StyleContinuation2(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Both writes precede the call because fetchAndSavePrompts gets this same frame
        // immediately; its three other arguments are null, so the frame is the only input.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndSavePrompts(null, null, null, this);
    }
}
