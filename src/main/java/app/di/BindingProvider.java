/*
 * Builds, on request, one of 30 view models from the dependencies held by an AppModule. Each
 * instance carries a fixed id, and get() switches on that id to pick the view model. It pulls
 * every dependency that view model needs from the module's provider fields or from its
 * createAnalyticsRepository() and createLocalPushManager() methods, takes the SavedStateHandle
 * from the owning ProviderRegistry where needed, and calls the constructor. ProviderRegistry makes
 * one instance for each id from 0 to 29 and pairs each with a class name in its view-model map, so
 * case numbers, registry fields and map keys must stay in step. Nothing is cached here: each get()
 * returns a newly constructed view model.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.avatar.store.CreationArgs;
import app.analytics.Analytics;
import app.device.CoverImagePreloader;
import app.analytics.AppsFlyerAnalytics;
import app.push.LocalPushManager;
import app.repository.AuthRepository;
import app.repository.UserRepository;
import app.repository.VideoPreloader;
import app.qualetix.QualeTixRepository2;
import billing.BillingRepository;
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig;
import com.google.android.gms.auth.api.identity.SignInClient;
import app.avatar.AvatarGenerationHelper2;
import app.profile.PreferencesRepository;
import inject.InstanceProvider;
import app.aging.QualeTixGenerator;

public final class BindingProvider implements InstanceProvider {
    /**
     * Source of the shared dependencies; every case reads repositories, remote config, billing and
     * preloaders through this module.
     */
    public final AppModule component;
    /**
     * Selects the case in get(); only 0 to 29 have a case, and any other value makes get() throw.
     */
    public final int id;
    /**
     * Owning registry, read only for its viewModelStore, the SavedStateHandle given to the view
     * models that take one.
     */
    public final ProviderRegistry registry;

    /**
     * Stores the three values without checks, so a bad id shows up only when get() is first
     * called.
     */
    public BindingProvider(AppModule appModule, ProviderRegistry providerRegistry, int i) {
        this.component = appModule;
        this.registry = providerRegistry;
        this.id = i;
    }

    @Override
    public final Object get() {
        ProviderRegistry providerRegistry = this.registry;
        AppModule appModule = this.component;
        int i = this.id;
        // Each case resolves its dependencies in the order written but passes them in the
        // constructor's order, which can differ: case 11 reads viewModelStore last yet passes it
        // first, so a new argument must follow the constructor signature, not the fetch order.
        switch (i) {
            // Id 0 (registry field sessionRepository) builds app.aging.QualeTixViewModel from
            // user, QualeTixRepository2, analytics, billing, remote config and the
            // QualeTixGenerator.
            case 0: {
                // Each provider's get() result is cast to the parameter type, so a provider
                // yielding another type fails with ClassCastException here, when the view model is
                // created, not when the graph is wired.
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                QualeTixRepository2 videoGenerateRepository = (QualeTixRepository2) appModule.videoGenerateRepository.get();
                // Analytics comes from a method call on the module rather than a provider field,
                // as in every case that needs it; whether that call reuses an instance is decided
                // in AppModule.
                Analytics analytics = appModule.createAnalyticsRepository();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                QualeTixGenerator qualeTixGenerator = (QualeTixGenerator) appModule.qualeTixGenerator.get();
                return new app.aging.QualeTixViewModel(userRepository, videoGenerateRepository, analytics, billingRepository, remoteConfig, qualeTixGenerator);
            }
            // Id 1 (configSync) builds app.video.QualeTixViewModel, a different class from case 0
            // with the same simple name; it drops billing and the generator and adds preferences.
            case 1: {
                QualeTixRepository2 videoGenerateRepository = (QualeTixRepository2) appModule.videoGenerateRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                return new app.video.QualeTixViewModel(videoGenerateRepository, analytics, remoteConfig, preferencesRepository, userRepository);
            }
            // Id 2 (settingsStore) builds app.ads2.EditorViewModel from user, remote config,
            // billing, preferences and analytics, with no SavedStateHandle.
            case 2: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                return new app.ads2.EditorViewModel(userRepository, remoteConfig, billingRepository, preferencesRepository, analytics);
            }
            // Id 3 (remoteConfigFetcher) builds app.avatar.PaywallViewModel; its third argument is
            // the CreationArgs taken from the adsRepository provider.
            case 3: {
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                CreationArgs adsRepository = (CreationArgs) appModule.adsRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                return new app.avatar.PaywallViewModel(remoteConfig, userRepository, adsRepository, preferencesRepository, billingRepository, analytics);
            }
            // Id 4 (analyticsTracker) builds app.avatar3.AvatarCreationViewModel from seven module
            // dependencies plus the registry's SavedStateHandle as the last argument.
            case 4: {
                CreationArgs adsRepository = (CreationArgs) appModule.adsRepository.get();
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                AvatarGenerationHelper2 avatarGenerationHelper = (AvatarGenerationHelper2) appModule.avatarGenerationHelper.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.avatar3.AvatarCreationViewModel(adsRepository, authRepository, analytics, avatarGenerationHelper, billingRepository, remoteConfig, preferencesRepository, viewModelStore);
            }
            // Id 5 (avatarDetailsViewModel) needs only the SavedStateHandle and analytics, so it
            // reads no provider field of the module.
            case 5: {
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                Analytics analytics = appModule.createAnalyticsRepository();
                return new app.avatar2.AvatarDetailsViewModel(viewModelStore, analytics);
            }
            // Id 6 (countdownViewModel) takes the same two inputs as id 5, in the same order.
            case 6: {
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                Analytics analytics = appModule.createAnalyticsRepository();
                return new countdown.CountdownViewModel(viewModelStore, analytics);
            }
            // Id 7 (cyveDexViewModel) takes remote config, the user repository and CreationArgs,
            // and no analytics.
            case 7: {
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                CreationArgs adsRepository = (CreationArgs) appModule.adsRepository.get();
                return new cyvedex.CyveDexViewModel(remoteConfig, userRepository, adsRepository);
            }
            // Id 8 (paywallViewModel4) builds app.paywall4.PaywallViewModel from billing,
            // analytics, preferences and remote config, with no SavedStateHandle, unlike the
            // paywall of id 11.
            case 8: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new app.paywall4.PaywallViewModel(billingRepository, analytics, preferencesRepository, remoteConfig);
            }
            // Id 9 (avatarPhotoPackChooserViewModel) takes nine arguments, the most after id 26,
            // ending with the SavedStateHandle.
            case 9: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                CreationArgs adsRepository = (CreationArgs) appModule.adsRepository.get();
                AvatarGenerationHelper2 avatarGenerationHelper = (AvatarGenerationHelper2) appModule.avatarGenerationHelper.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.viewmodel.AvatarPhotoPackChooserViewModel(authRepository, userRepository, adsRepository, avatarGenerationHelper, billingRepository, remoteConfig, preferencesRepository, analytics, viewModelStore);
            }
            // Id 10 (promoViewModel) builds AvatarsPackPreviewViewModel from preferences, user,
            // analytics and the SavedStateHandle.
            case 10: {
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel(preferencesRepository, userRepository, analytics, viewModelStore);
            }
            // Id 11 (paywallViewModel) builds app.paywall.PaywallViewModel with the
            // SavedStateHandle first, then remote config, analytics, preferences, billing and the
            // VideoPreloader.
            case 11: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.paywall.PaywallViewModel(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            // Id 12 (artworkViewModel) takes auth, user, billing, preferences, remote config,
            // analytics and the SavedStateHandle, passed in the order they are fetched.
            case 12: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.ui3.ArtworkViewModel(authRepository, userRepository, billingRepository, preferencesRepository, remoteConfig, analytics, viewModelStore);
            }
            // Id 13 (premium2ViewModel) takes four repositories and no analytics or remote config;
            // id 24 passes the same four in the same order.
            case 13: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                return new app.premium2.PremiumViewModel(authRepository, preferencesRepository, userRepository, billingRepository);
            }
            // Id 14 (styleViewModel) uses nothing from AppModule, only the SavedStateHandle.
            case 14: {
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.ui3.StyleViewModel(viewModelStore);
            }
            // Id 15 (field authViewModel) builds ForgotPasswordViewModel from the auth repository
            // and the SavedStateHandle; app.screens.AuthViewModel is id 22.
            case 15: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel(authRepository, viewModelStore);
            }
            // Id 16 (homeViewModel) takes only the billing and user repositories.
            case 16: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                return new app.home.HomeViewModel(billingRepository, userRepository);
            }
            // Id 17 (homeSettingsViewModel) builds app.home.AvatarViewModel, a class distinct from
            // app.avatar.AvatarViewModel at id 20.
            case 17: {
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                QualeTixRepository2 videoGenerateRepository = (QualeTixRepository2) appModule.videoGenerateRepository.get();
                return new app.home.AvatarViewModel(analytics, preferencesRepository, remoteConfig, videoGenerateRepository);
            }
            // Id 18 (onboardingViewModel) builds app.tormeza.OnboardingViewModel; id 21 builds
            // onboarding.OnboardingViewModel from the same two inputs.
            case 18: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new app.tormeza.OnboardingViewModel(analytics, remoteConfig);
            }
            // Id 19 (introOfferViewModel) takes billing, analytics, preferences and the
            // VideoPreloader.
            case 19: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                return new app.config.flow.IntroOfferViewModel(billingRepository, analytics, preferencesRepository, videoPreloader);
            }
            // Id 20 (avatarViewModel) takes user, preferences and the SavedStateHandle.
            case 20: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.avatar.AvatarViewModel(userRepository, preferencesRepository, viewModelStore);
            }
            // Id 21 (onboardingViewModel2) takes analytics and remote config, like id 18.
            case 21: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new onboarding.OnboardingViewModel(analytics, remoteConfig);
            }
            // Id 22 (authViewModel2) builds app.screens.AuthViewModel and is the only case that
            // reads the module's SignInClient.
            case 22: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                SignInClient signInClient = (SignInClient) appModule.signInClient.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                QualeTixRepository2 videoGenerateRepository = (QualeTixRepository2) appModule.videoGenerateRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.screens.AuthViewModel(authRepository, signInClient, userRepository, videoGenerateRepository, preferencesRepository, viewModelStore);
            }
            // Id 23 (profileViewModel) takes user, billing, preferences, remote config and the
            // SavedStateHandle.
            case 23: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.profile.ProfileViewModel(userRepository, billingRepository, preferencesRepository, remoteConfig, viewModelStore);
            }
            // Id 24 (settingsViewModel) builds app.ui.dispatch.SettingsViewModel with the four
            // repositories of id 13.
            case 24: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                return new app.ui.dispatch.SettingsViewModel(authRepository, preferencesRepository, userRepository, billingRepository);
            }
            // Id 25 (avatarPaywallViewModel2) takes the same six inputs in the same order as ids
            // 11 and 29.
            case 25: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.inapp.avatar.AvatarPaywallViewModel(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            // Id 26 (splashViewModel) takes twelve arguments, the most of any case, and is the
            // only case here using createLocalPushManager(), fileDownloader and
            // coverImagePreloader.
            case 26: {
                QualeTixRepository2 videoGenerateRepository = (QualeTixRepository2) appModule.videoGenerateRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                LocalPushManager localPushManager = appModule.createLocalPushManager();
                AppsFlyerAnalytics fileDownloader = (AppsFlyerAnalytics) appModule.fileDownloader.get();
                CoverImagePreloader coverImagePreloader = (CoverImagePreloader) appModule.coverImagePreloader.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                return new app.splash.SplashViewModel(videoGenerateRepository, userRepository, authRepository, remoteConfig, preferencesRepository, viewModelStore, billingRepository, analytics, localPushManager, fileDownloader, coverImagePreloader, videoPreloader);
            }
            // Id 27 (paywallViewModel2) passes the SavedStateHandle last, unlike ids 11, 25 and
            // 29, which pass it first.
            case 27: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.paywall2.PaywallViewModel(billingRepository, analytics, preferencesRepository, videoPreloader, viewModelStore);
            }
            // Id 28 (videoOnboardingViewModel) takes analytics, remote config and the
            // VideoPreloader.
            case 28: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                return new app.callbacks2.VideoOnboardingViewModel(analytics, remoteConfig, videoPreloader);
            }
            // Id 29 (premiumViewModel) builds app.premium.PremiumViewModel from the same inputs
            // and order as ids 11 and 25.
            case 29: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                SavedStateHandle viewModelStore = providerRegistry.viewModelStore;
                return new app.premium.PremiumViewModel(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            // Reached for any id outside 0 to 29, e.g. id 30 gives an AssertionError whose message
            // is "30"; a new view model needs a case here, a provider in ProviderRegistry and
            // entries in both class-name lists.
            default:
                throw new AssertionError(i);
        }
    }
}
