/*
 * Handles a single AlleDorEvent per run by branching on its runtime type. create stores the
 * incoming event on a fresh copy that shares the navigator, context, scope, ad config, consent
 * store, style store, result callback and generation service, and invoke then runs that copy at
 * once. Two event types start further work as separate coroutines in the held scope. The others
 * act directly through the navigator, context or ad. Every path returns Unit, so the handler
 * itself never suspends.
 */
package app.ads2;

import alledor.state.AlleDorEvent;
import alledor.state.ConsentRequired;
import alledor.state.DismissRequired;
import alledor.state.Error;
import alledor.state.GenerationResult;
import alledor.state.Paywall;
import alledor.state.RewardedAdRequired;
import android.content.Context;
import com.quarefen.magicapp.data.ErrorData;
import com.quarefen.magicapp.ui.paywall.PaywallActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;
import platform.GenerationService;
import lists.StyleStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import json.JsonParser;
import paywall.CloseButtonType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import input.ResultCallback;
import material.ConsentStore;
import support.RewardCallback;
import ads.AdConfig;
import nav.Analytics;
import nav.AppNavController;
import utils.AppHelper;

/**
 * Handles one AlleDorEvent per invocation; event types not listed here are ignored.
 */
public final class UiEventHandler extends SuspendLambda implements Function2 {
    /**
     * Set only by create; an instance built by the constructor alone has a null event and so
     * matches no branch.
     */
    public Object event;
    public final CoroutineScope scope;
    public final Context context;
    public final AdConfig rewardedAdHolder;
    public final AppNavController navigator;
    public final GenerationService service;
    public final ResultCallback resultCallback;
    public final StyleStore styleStore;
    public final ConsentStore dialogState;


    public UiEventHandler(AppNavController navController,
                          Context context,
                          ContextScope coroutineScope,
                          AdConfig adConfig,
                          ConsentStore consentStore,
                          StyleStore styleCollector,
                          ResultCallback resultCallback,
                          GenerationService generationService,
                          Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.navigator = navController;
        this.scope = coroutineScope;
        this.rewardedAdHolder = adConfig;
        this.dialogState = consentStore;
        this.styleStore = styleCollector;
        this.resultCallback = resultCallback;
        this.service = generationService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is cast back to ContextScope because the constructor requires that type.
        UiEventHandler uiEventHandler = new UiEventHandler(this.navigator, this.context, (ContextScope) this.scope, this.rewardedAdHolder, this.dialogState, this.styleStore, this.resultCallback, this.service, continuation);
        uiEventHandler.event = obj;
        return uiEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UiEventHandler) create((AlleDorEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AlleDorEvent alleDorEvent = (AlleDorEvent) this.event;
        AppNavController navController = this.navigator;
        boolean z = alleDorEvent instanceof GenerationResult;
        CoroutineScope coroutineScopeHolder = this.scope;
        if (z) {
            GenerationResult generationResult = (GenerationResult) alleDorEvent;
            // Builds the string from three fields. For example, style a, prompt cat and post p
            // give creation_results/style=a/prompt=cat/post=p, which is passed to
            // Analytics.logEvent with the navigator.
            StringBuilder sb = new StringBuilder("creation_results/style=");
            String str = generationResult.styleEncoded;
            sb.append(str);
            sb.append("/prompt=");
            sb.append(generationResult.prompt);
            sb.append("/post=");
            sb.append(generationResult.postEncoded);
            Analytics.logEvent(navController, sb.toString(), null, 6);
        } else if (alleDorEvent instanceof Paywall) {
            int i = PaywallActivity.DEFAULT_VALUE;
            CloseButtonType closeButtonType = ((Paywall) alleDorEvent).placement;
            // Starts the paywall from the stored context, passing the event's placement and false
            // as the third argument.
            AppHelper.startPaywall(this.context, closeButtonType, false);
        } else if (alleDorEvent instanceof ConsentRequired) {
            ConsentStore consentStore = this.dialogState;
            // Runs ConsentCheck on the consent store as a separate coroutine in the held scope, so
            // this handler returns without waiting for it.
            BuildersKt.launch$default(coroutineScopeHolder, null, null, new ConsentCheck(consentStore, null), 3, null);
        } else if (alleDorEvent instanceof DismissRequired) {
            GenerationService generationService = this.service;
            StyleStore styleCollector = this.styleStore;
            ResultCallback resultCallback = this.resultCallback;
            // DelayedDismiss receives the style store, result callback and generation service, and
            // it likewise runs in its own coroutine in the held scope.
            BuildersKt.launch$default(coroutineScopeHolder, null, null, new DelayedDismiss(styleCollector, resultCallback, generationService, null), 3, null);
        } else if (alleDorEvent instanceof Error) {
            JsonParser jsonParser = JsonParser.instance;
            ErrorData errorData = ((Error) alleDorEvent).error;
            // The error data is serialized to JSON with its companion serializer and appended to
            // the fixed prefix, then sent through the same logEvent call as generation results.
            Analytics.logEvent(navController, "internet_connection_error_dialog/error=".concat(jsonParser.encode(ErrorData.Companion.serializer(), errorData)), null, 6);
        } else if (alleDorEvent instanceof RewardedAdRequired) {
            AdConfig adConfig = this.rewardedAdHolder;
            RewardedAd rewardedAd;
            // Shows the rewarded ad only when both the ad config and its rewardedAd are present,
            // using the config's activity and a RewardCallback built with 3; otherwise this event
            // does nothing.
            if (adConfig != null && (rewardedAd = adConfig.rewardedAd) != null) {
                rewardedAd.show(adConfig.activity, new RewardCallback(3));
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
