/*
 * Resume frame for UserRepository.handlePayload that keeps one Data value beside the step label
 * and the last result.
 */
package app.repository;

import coroutineimpl.ContinuationBase;

import com.quarefen.magicapp.data.ai_avatar.Data;

public final class PayloadContinuation extends ContinuationBase {
    public Data L$0;
    public int label;
    public Object result;
    public final UserRepository this$0;

    public PayloadContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so the frame is the only argument carrying anything on
        // re-entry.
        return this.this$0.handlePayload(null, this);
    }
}
