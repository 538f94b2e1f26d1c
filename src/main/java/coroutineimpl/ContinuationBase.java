package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The resume frame of a suspend function (the runtime's ContinuationImpl): it keeps the caller's
 * continuation and, on resume, runs invokeSuspend.
 */
public abstract class ContinuationBase extends ContinuationImpl {

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
