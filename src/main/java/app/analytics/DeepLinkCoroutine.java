/*
 * Coroutine body that decides whether to route a deep link. It first blocks on a lookup coroutine
 * that returns a string, then reads "deep_link_sub1" from the given parameters. It passes that
 * value to the analytics object's deep link router only when the lookup returned nothing. Nothing
 * in the body suspends, so invoke runs it all at once.
 */
package app.analytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeepLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; the routed value is then null too.
     */
    public final Map deepLinkParams;
    public final AppsFlyerAnalytics router;

    public DeepLinkCoroutine(AppsFlyerAnalytics appsFlyerAnalytics, Map<String, ? extends Object> map, Continuation continuation) {
        super(2, continuation);
        this.deepLinkParams = map;
        this.router = appsFlyerAnalytics;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeepLinkCoroutine(this.router, this.deepLinkParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the caller's continuation and runs its body right away; the
        // result is always Unit.
        DeepLinkCoroutine deepLinkCoroutine = (DeepLinkCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deepLinkCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppsFlyerAnalytics appsFlyerAnalytics = this.router;
        String str;
        try {
            // runBlocking holds the calling thread until the lookup coroutine returns its string.
            str = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeepLinkLookupCoroutine(appsFlyerAnalytics, null));
        } catch (InterruptedException e) {
            // Java asks for the exception that runBlocking declares; an interrupted wait fails
            // this coroutine.
            throw new IllegalStateException(e);
        }
        Map map = this.deepLinkParams;
        String str2 = map != null ? (String) map.get("deep_link_sub1") : null;
        // Routing happens only on a null or empty lookup result. For example, a result of "x"
        // skips routing, while "" routes the sub1 value, which is null when that key is absent.
        if (str == null || str.length() == 0) {
            AppsFlyerDeepLinkRouterImpl appsFlyerDeepLinkRouterImpl = appsFlyerAnalytics.deepLinkRouter;
            appsFlyerDeepLinkRouterImpl.route(str2);
        }
        return Unit.INSTANCE;
    }
}
