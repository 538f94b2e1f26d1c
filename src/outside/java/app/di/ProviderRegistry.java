package app.di;

import androidx.lifecycle.s0_2;

import components.ComponentMarker;
import lifecycle.ViewModelEntryPoint;

/**
 * Registry for one view model store. It creates a BindingProvider for each id 0 to 29 and hands it
 * the shared store.
 */
public final class ProviderRegistry implements ViewModelEntryPoint, ComponentMarker {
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
     * This is the only dependency that belongs to the registry rather than the app module.
     */
    public final s0_2 viewModelStore;
    public final BindingProvider videoOnboardingViewModel;

    /**
     * Assigns viewModelStore first because the providers keep `this`, and their get reads the
     * store.
     */
    public ProviderRegistry(AppModule component, SingletonScope scopes, s0_2 viewModelStore) {
        this.viewModelStore = viewModelStore;
        // Field names are only labels. What each provider builds depends solely on its id in
        // BindingProvider.get, so an id has to keep its number to keep its binding.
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
        // Id 29 is the highest, which matches the 30 keys in FeatureFlagsModule.
        this.premiumViewModel = new BindingProvider(component, this, 29);
    }
}
