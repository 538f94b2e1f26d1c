/*
 * Coroutine lambda run once for each GenerateImages event. invoke stores the event in a fresh
 * instance bound to the same NavHostController. invokeSuspend builds a route from the event's
 * style, prompt and post and navigates there in one step. Any value that is not a GenerateImages
 * ends with IllegalResultException.
 */
package app.ui3;

import checks.ArgumentChecks;
import continuations.Continuation;
import creation.events.GenerateImages;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import navigation.NavController;
import navigation.NavHostController;
import results.IllegalResultException;
import results.ResultKt;
import suspending.SuspendLambda;

// Navigates to the creation results screen for a generate event
public final class CreationResultLogger extends SuspendLambda implements Function2 {
    public Object value;
    public final NavHostController owner;

    public CreationResultLogger(NavHostController owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final CreationResultLogger logger = new CreationResultLogger(this.owner, completion);
        logger.value = value;
        return logger;
    }

    @Override
    public final Object invoke(Object arg, Object obj) {
        // A non-GenerateImages argument already fails this cast, so the type check in
        // invokeSuspend only turns back a null event.
        return ((CreationResultLogger) create((GenerateImages) arg, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.value instanceof GenerateImages) {
            // Builds "creation_results/style=S/prompt=P/post=X"; the values arrive already URL
            // encoded (StyleViewModel), so they go in as they are.
            StringBuilder sb = ArgumentChecks.startStringBuilder("creation_results/style=", ((GenerateImages) value).style, "/prompt=");
            sb.append(((GenerateImages) this.value).prompt);
            sb.append("/post=");
            // Example: style oil, prompt cat and post 42 give
            // creation_results/style=oil/prompt=cat/post=42.
            sb.append(((GenerateImages) this.value).post);
            String str = sb.toString();
            // Navigates with null options through the static navigate helper.
            NavController.navigate(this.owner, str, null, 6);
            return Unit.INSTANCE;
        }
        // Reached only when value is null or not a GenerateImages.
        throw new IllegalResultException(0);
    }
}
