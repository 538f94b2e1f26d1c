package app.analytics;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import coroutinescore.BuildersKt;
import coroutinescore.CoroutineScope;

import stdlib.ResultKt;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

/**
 * Coroutine that runs when deep link parameters arrive and routes by the "deep_link_sub1" value.
 */
public final class DeepLinkCoroutine extends SuspendLambda implements Function2 {
    public final Map deepLinkParams;
    public final AppsFlyerAnalytics router;

    public DeepLinkCoroutine(AppsFlyerAnalytics appsFlyerAnalytics, Map<String, ? extends Object> map, Continuation<? super DeepLinkCoroutine> continuation) {
        super(2, continuation);
        this.deepLinkParams = map;
        this.router = appsFlyerAnalytics;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new DeepLinkCoroutine(this.router, this.deepLinkParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        // Blocks the current thread until the lookup finishes, so the routing check below sees its
        // result.
        String str = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeepLinkLookupCoroutine(appsFlyerAnalytics, null));
        Map map = this.deepLinkParams;
        // A null parameter map routes with a null value.
        String str2 = map != null ? (String) map.get("deep_link_sub1") : null;
        // Routes from the deep link parameters only when the lookup returned null or an empty
        // string.
        if (str == null || str.length() == 0) {
            AppsFlyerDeepLinkRouterImpl appsFlyerDeepLinkRouterImpl = appsFlyerAnalytics.deepLinkRouter;
            appsFlyerDeepLinkRouterImpl.route(str2);
        }
        return Unit.INSTANCE;
    }
}
