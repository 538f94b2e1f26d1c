/*
 * Acts as the activity-level injector. It gives Hilt the set of view-model classes the graph can
 * build and a builder for view-model components over the AppModule and SingletonScope. It also
 * fills the injected fields of MainActivity, PaywallActivity and SplashActivity from AppModule.
 * The class names in createFeatureFlags must be the same 30 as the keys in
 * ProviderRegistry.getHiltViewModelMap.
 */
package app.di;

import analytics.Analytics;
import androidx.appcompat.widget.b0_2;

import app.activity.ActivityInjector;
import collect.CollectionChecks;
import collect.ImmutableKeyMap;
import components.ComponentMarker;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import inject.ClassKeyMap;
import lifecycle.ActivityEntryPoint;
import lifecycle.ViewModelKeysEntryPoint;
import java.util.Map;
import com.quarefen.magicapp.MainActivity;
import com.quarefen.magicapp.SplashActivity;
import com.quarefen.magicapp.ui.paywall.PaywallActivity;

public final class FeatureFlagsModule implements MainInjector, ScreenInjector, ViewInjector, ActivityInjector, ActivityEntryPoint, ViewModelKeysEntryPoint, ComponentMarker {
    /**
     * App-level module that supplies every injected activity field.
     */
    public final AppModule component;
    /**
     * Retained scope passed on to each view-model component builder.
     */
    public final SingletonScope scopes;

    public FeatureFlagsModule(AppModule appModule, SingletonScope singletonScope) {
        this.component = appModule;
        this.scopes = singletonScope;
    }

    // Keys name the view model classes that BindingProvider builds.
    public final ClassKeyMap<Boolean> createFeatureFlags() {
        // The check and the builder both use 30, the number of entries added below, so changing
        // the list means changing both.
        CollectionChecks.checkNonNegative(30, "expectedSize");
        b0_2 builder = new b0_2(30, 14);
        // Every value is TRUE; only the keys carry information.
        Boolean bool = Boolean.TRUE;
        builder.F("app.aging.QualeTixViewModel", bool);
        builder.F("app.video.QualeTixViewModel", bool);
        builder.F("app.ads2.EditorViewModel", bool);
        builder.F("app.avatar.PaywallViewModel", bool);
        builder.F("app.avatar3.AvatarCreationViewModel", bool);
        builder.F("app.avatar2.AvatarDetailsViewModel", bool);
        builder.F("countdown.CountdownViewModel", bool);
        builder.F("cyvedex.CyveDexViewModel", bool);
        builder.F("app.paywall4.PaywallViewModel", bool);
        builder.F("app.viewmodel.AvatarPhotoPackChooserViewModel", bool);
        builder.F("com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel", bool);
        builder.F("app.paywall.PaywallViewModel", bool);
        builder.F("app.ui3.ArtworkViewModel", bool);
        builder.F("app.premium2.PremiumViewModel", bool);
        builder.F("app.ui3.StyleViewModel", bool);
        builder.F("com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel", bool);
        builder.F("app.home.HomeViewModel", bool);
        builder.F("app.home.AvatarViewModel", bool);
        builder.F("app.tormeza.OnboardingViewModel", bool);
        builder.F("app.config.flow.IntroOfferViewModel", bool);
        builder.F("app.avatar.AvatarViewModel", bool);
        builder.F("onboarding.OnboardingViewModel", bool);
        builder.F("app.screens.AuthViewModel", bool);
        builder.F("app.profile.ProfileViewModel", bool);
        builder.F("app.ui.dispatch.SettingsViewModel", bool);
        builder.F("app.inapp.avatar.AvatarPaywallViewModel", bool);
        builder.F("app.splash.SplashViewModel", bool);
        builder.F("app.paywall2.PaywallViewModel", bool);
        builder.F("app.callbacks2.VideoOnboardingViewModel", bool);
        builder.F("app.premium.PremiumViewModel", bool);
        ImmutableKeyMap keys = builder.h();
        return new ClassKeyMap(keys, 0);
    }

    /** The classes of the view models that the graph builds, as Hilt's view-model factory asks for them. */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        return createFeatureFlags();
    }

    /** The builder of a view model's component, over this activity's singleton and retained components. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, given 5 and the module and scope this injector
        // holds.
        return new Analytics(5, component, scopes);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
        // createAnalyticsRepository() here and createLocalPushManager() in injectSplashActivity
        // are called once per injection; the other fields come from AppModule's provider fields.
        activity.savedStateRepository = component.createAnalyticsRepository();
        activity.storePreferences = component.preferencesRepositoryProvider.get();
        activity.creationArgs = component.creationArgsProvider.get();
        activity.qualeTixRepository = component.qualeTixRepositoryProvider.get();
    }

    @Override
    public final void injectPaywallActivity(PaywallActivity activity) {
        activity.remoteConfig = component.remoteConfigProvider.get();
        activity.storePreferences = component.preferencesRepositoryProvider.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity activity) {
        activity.storePreferences = component.preferencesRepositoryProvider.get();
        activity.localPushManager = component.createLocalPushManager();
    }

    /** BaseActivity has no injected fields. */
    @Override
    public final void injectBaseActivity(com.quarefen.magicapp.BaseActivity activity) {
    }
}
