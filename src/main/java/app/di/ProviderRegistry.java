/*
 * Owns one BindingProvider per view model, ids 0 to 29, all sharing this registry's
 * SavedStateHandle and the AppModule, and gives them to Hilt as a map from view-model class name
 * to provider. The constructor fixes each field's id, and getHiltViewModelMap pairs each field
 * with the class its id builds. Adding or renumbering a view model therefore means changing
 * BindingProvider's switch, this constructor and this map together, along with the name list in
 * FeatureFlagsModule.
 */
package app.di;

import androidx.appcompat.widget.b0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import collect.CollectionChecks;
import inject.ClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

import components.ComponentMarker;
import lifecycle.ViewModelEntryPoint;

public final class ProviderRegistry implements ViewModelEntryPoint, ComponentMarker {
    /**
     * The view model a field builds follows from its id, not its name, e.g. sessionRepository is
     * id 0 and builds app.aging.QualeTixViewModel, and authViewModel is id 15 and builds
     * ForgotPasswordViewModel.
     */
    public final BindingProvider analyticsTracker;
    public final BindingProvider artworkViewModel;
    public final BindingProvider authViewModel;
    public final BindingProvider authViewModel2;
    public final BindingProvider avatarDetailsViewModel;
    public final BindingProvider cyveDexViewModel;
    public final BindingProvider avatarPaywallViewModel2;
    public final BindingProvider avatarPhotoPackChooserViewModel;
    public final BindingProvider avatarViewModel;
    public final BindingProvider configSync;
    public final BindingProvider countdownViewModel;
    public final BindingProvider homeSettingsViewModel;
    public final BindingProvider homeViewModel;
    public final BindingProvider introOfferViewModel;
    public final BindingProvider onboardingViewModel;
    public final BindingProvider onboardingViewModel2;
    public final BindingProvider paywallViewModel;
    public final BindingProvider paywallViewModel2;
    public final BindingProvider paywallViewModel4;
    public final BindingProvider premium2ViewModel;
    public final BindingProvider premiumViewModel;
    public final BindingProvider profileViewModel;
    public final BindingProvider promoViewModel;
    public final BindingProvider remoteConfigFetcher;
    public final BindingProvider sessionRepository;
    public final BindingProvider settingsStore;
    public final BindingProvider settingsViewModel;
    public final BindingProvider splashViewModel;
    public final BindingProvider styleViewModel;
    /**
     * Given to each view model that takes a SavedStateHandle; BindingProvider reads it at get()
     * time, so all 30 providers of this registry share this one object.
     */
    public final SavedStateHandle viewModelStore;
    public final BindingProvider videoOnboardingViewModel;

    public ProviderRegistry(AppModule component, SingletonScope scopes, SavedStateHandle viewModelStore) {
        // Assigned before the providers are built, though they read it only from get(), not from
        // their constructors.
        this.viewModelStore = viewModelStore;
        // Ids must run from 0 to 29 with no gaps or repeats, one for each case in
        // BindingProvider.get(); a number with no case throws AssertionError when that provider is
        // asked for its view model.
        this.sessionRepository = new BindingProvider(component, this, 0);
        this.configSync = new BindingProvider(component, this, 1);
        this.settingsStore = new BindingProvider(component, this, 2);
        this.remoteConfigFetcher = new BindingProvider(component, this, 3);
        this.analyticsTracker = new BindingProvider(component, this, 4);
        this.avatarDetailsViewModel = new BindingProvider(component, this, 5);
        this.countdownViewModel = new BindingProvider(component, this, 6);
        this.cyveDexViewModel = new BindingProvider(component, this, 7);
        this.paywallViewModel4 = new BindingProvider(component, this, 8);
        this.avatarPhotoPackChooserViewModel = new BindingProvider(component, this, 9);
        this.promoViewModel = new BindingProvider(component, this, 10);
        this.paywallViewModel = new BindingProvider(component, this, 11);
        this.artworkViewModel = new BindingProvider(component, this, 12);
        this.premium2ViewModel = new BindingProvider(component, this, 13);
        this.styleViewModel = new BindingProvider(component, this, 14);
        this.authViewModel = new BindingProvider(component, this, 15);
        this.homeViewModel = new BindingProvider(component, this, 16);
        this.homeSettingsViewModel = new BindingProvider(component, this, 17);
        this.onboardingViewModel = new BindingProvider(component, this, 18);
        this.introOfferViewModel = new BindingProvider(component, this, 19);
        this.avatarViewModel = new BindingProvider(component, this, 20);
        this.onboardingViewModel2 = new BindingProvider(component, this, 21);
        this.authViewModel2 = new BindingProvider(component, this, 22);
        this.profileViewModel = new BindingProvider(component, this, 23);
        this.settingsViewModel = new BindingProvider(component, this, 24);
        this.avatarPaywallViewModel2 = new BindingProvider(component, this, 25);
        this.splashViewModel = new BindingProvider(component, this, 26);
        this.paywallViewModel2 = new BindingProvider(component, this, 27);
        this.videoOnboardingViewModel = new BindingProvider(component, this, 28);
        this.premiumViewModel = new BindingProvider(component, this, 29);
    }

    /** The view-model bindings by class (class names as keys), as Hilt's view-model factory asks for them. */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 30 is the number of entries added below and must change with them.
        CollectionChecks.checkNonNegative(30, "expectedSize");
        b0_2 builder = new b0_2(30, 14);
        // Keys and providers line up by id: sessionRepository (id 0) builds
        // app.aging.QualeTixViewModel, matching this key, and pairing a key with another field
        // would yield a view model of another class under it.
        builder.F("app.aging.QualeTixViewModel", sessionRepository);
        builder.F("app.video.QualeTixViewModel", configSync);
        builder.F("app.ads2.EditorViewModel", settingsStore);
        builder.F("app.avatar.PaywallViewModel", remoteConfigFetcher);
        builder.F("app.avatar3.AvatarCreationViewModel", analyticsTracker);
        builder.F("app.avatar2.AvatarDetailsViewModel", avatarDetailsViewModel);
        builder.F("countdown.CountdownViewModel", countdownViewModel);
        builder.F("cyvedex.CyveDexViewModel", cyveDexViewModel);
        builder.F("app.paywall4.PaywallViewModel", paywallViewModel4);
        builder.F("app.viewmodel.AvatarPhotoPackChooserViewModel", avatarPhotoPackChooserViewModel);
        builder.F("com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel", promoViewModel);
        builder.F("app.paywall.PaywallViewModel", paywallViewModel);
        builder.F("app.ui3.ArtworkViewModel", artworkViewModel);
        builder.F("app.premium2.PremiumViewModel", premium2ViewModel);
        builder.F("app.ui3.StyleViewModel", styleViewModel);
        builder.F("com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel", authViewModel);
        builder.F("app.home.HomeViewModel", homeViewModel);
        builder.F("app.home.AvatarViewModel", homeSettingsViewModel);
        builder.F("app.tormeza.OnboardingViewModel", onboardingViewModel);
        builder.F("app.config.flow.IntroOfferViewModel", introOfferViewModel);
        builder.F("app.avatar.AvatarViewModel", avatarViewModel);
        builder.F("onboarding.OnboardingViewModel", onboardingViewModel2);
        builder.F("app.screens.AuthViewModel", authViewModel2);
        builder.F("app.profile.ProfileViewModel", profileViewModel);
        builder.F("app.ui.dispatch.SettingsViewModel", settingsViewModel);
        builder.F("app.inapp.avatar.AvatarPaywallViewModel", avatarPaywallViewModel2);
        builder.F("app.splash.SplashViewModel", splashViewModel);
        builder.F("app.paywall2.PaywallViewModel", paywallViewModel2);
        builder.F("app.callbacks2.VideoOnboardingViewModel", videoOnboardingViewModel);
        builder.F("app.premium.PremiumViewModel", premiumViewModel);
        return new ClassKeyMap(builder.h(), 0);
    }

    /** No view model of the app takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
