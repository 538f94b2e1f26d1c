/*
 * Resume frame for UserRepository.generateImages, carrying the repository, a RunPodRequest, a
 * string and an int between steps.
 */
package app.repository;

import com.quarefen.magicapp.data.runpod.RunPodRequest;

import java.util.concurrent.TimeoutException;

import coroutineimpl.ContinuationBase;

public final class RunPodRequestContinuation extends ContinuationBase {
    public UserRepository L$0;
    public RunPodRequest L$1;
    public String L$2;
    public int I$0;
    public int label;
    public Object result;
    public final UserRepository this$0;


    public RunPodRequestContinuation(UserRepository repository, coroutines.Continuation2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Written before the call because generateImages receives this frame at once; both other
        // arguments are null, and the OR turns step 1 into -2147483647.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateImages(null, null, this);
    }
}
