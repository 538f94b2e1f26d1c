package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' scope coroutine (coroutineScope, withContext) with its completion step open:
 * makeCompletingOnce takes and gives exceptional results as jobs.CompletedExceptionally.
 */
public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {

    public ScopeCoroutine(CoroutineContext context, Continuation<Object> uCont) {
        super(context, uCont);
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        Object update = proposedUpdate;
        if (update instanceof jobs.CompletedExceptionally) {
            jobs.CompletedExceptionally failure = (jobs.CompletedExceptionally) update;
            update = new kotlinx.coroutines.CompletedExceptionally(failure.cause, failure.handled);
        }
        Object state = makeCompletingOnce$kotlinx_coroutines_core(update);
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            kotlinx.coroutines.CompletedExceptionally failure = (kotlinx.coroutines.CompletedExceptionally) state;
            return new jobs.CompletedExceptionally(failure.getHandled(), failure.cause);
        }
        return state;
    }
}
