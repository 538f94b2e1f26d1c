package app.di;

import androidx.lifecycle.s0_2;

import app.ads.AdsRepository;
import app.analytics.Analytics;
import app.device.CoverImagePreloader;
import app.download.FileDownloader;
import app.push.LocalPushManager;
import app.repository.AuthRepository;
import app.repository.UserRepository;
import app.repository.VideoPreloader;
import app.video.VideoGenerateRepository;
import billing.BillingRepository;
import app.paywall.d0_2;
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig;
import com.google.android.gms.auth.api.identity.SignInClient;
import app.config.flow.a0_2;
import app.avatar.AvatarGenerationHelper;
import app.avatar.c1_2;
import app.avatar.w1_2;
import app.profile.PreferencesRepository;
import inject.InstanceProvider;
import app.avatar3.u0_2;
import app.viewmodel.l0_2;
import app.ui3.o0_2;
import app.video.z_2;
import app.home.h0_2;
import app.aging.QualeTixGenerator;
import app.aging.y_2;
import app.ads2.r0;

/**
 * Factory with one binding per id. The id chooses which class get builds, and the component and
 * registry provide its dependencies.
 */
public final class BindingProvider implements InstanceProvider {
    public final AppModule component;
    public final int id;
    public final ProviderRegistry registry;

    /**
     * The id has to be between 0 and 29, because any other value fails only when get is called,
     * not when the object is built.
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
        switch (i) {
            case 0: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                VideoGenerateRepository videoGenerateRepository = (VideoGenerateRepository) appModule.videoGenerateRepository.get();
                // createAnalyticsRepository runs on every call, while the other dependencies come
                // from the app module's field providers.
                Analytics analytics = appModule.createAnalyticsRepository();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                QualeTixGenerator qualeTixGenerator = (QualeTixGenerator) appModule.qualeTixGenerator.get();
                // Arguments are passed in constructor order, so reordering them here breaks
                // construction.
                return new y_2(userRepository, videoGenerateRepository, analytics, billingRepository, remoteConfig, qualeTixGenerator);
            }
            case 1: {
                VideoGenerateRepository videoGenerateRepository = (VideoGenerateRepository) appModule.videoGenerateRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                return new z_2(videoGenerateRepository, analytics, remoteConfig, preferencesRepository, userRepository);
            }
            case 2: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                return new r0(userRepository, remoteConfig, billingRepository, preferencesRepository, analytics);
            }
            case 3: {
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                AdsRepository adsRepository = (AdsRepository) appModule.adsRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                return new c1_2(remoteConfig, userRepository, adsRepository, preferencesRepository, billingRepository, analytics);
            }
            case 4: {
                AdsRepository adsRepository = (AdsRepository) appModule.adsRepository.get();
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                AvatarGenerationHelper avatarGenerationHelper = (AvatarGenerationHelper) appModule.avatarGenerationHelper.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                // Bindings that take the registry's viewModelStore are tied to the store that
                // created this registry.
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new u0_2(adsRepository, authRepository, analytics, avatarGenerationHelper, billingRepository, remoteConfig, preferencesRepository, viewModelStore);
            }
            case 5: {
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                Analytics analytics = appModule.createAnalyticsRepository();
                // Cases 5 and 6 take the same two arguments, so only the target class differs.
                return new hc.l(viewModelStore, analytics);
            }
            case 6: {
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                Analytics analytics = appModule.createAnalyticsRepository();
                return new ic.l(viewModelStore, analytics);
            }
            case 7: {
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                AdsRepository adsRepository = (AdsRepository) appModule.adsRepository.get();
                return new jc.l(remoteConfig, userRepository, adsRepository);
            }
            case 8: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new mc.u_2(billingRepository, analytics, preferencesRepository, remoteConfig);
            }
            case 9: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                AdsRepository adsRepository = (AdsRepository) appModule.adsRepository.get();
                AvatarGenerationHelper avatarGenerationHelper = (AvatarGenerationHelper) appModule.avatarGenerationHelper.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new l0_2(authRepository, userRepository, adsRepository, avatarGenerationHelper, billingRepository, remoteConfig, preferencesRepository, analytics, viewModelStore);
            }
            case 10: {
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new pc.h_2(preferencesRepository, userRepository, analytics, viewModelStore);
            }
            case 11: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                // The store comes first in this constructor, unlike most cases where it comes
                // last. Cases 25 and 29 use the same order.
                return new d0_2(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            case 12: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new o0_2(authRepository, userRepository, billingRepository, preferencesRepository, remoteConfig, analytics, viewModelStore);
            }
            case 13: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                return new uc.n_2(authRepository, preferencesRepository, userRepository, billingRepository);
            }
            case 14: {
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new sc.r0(viewModelStore);
            }
            case 15: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new ac.s_2(authRepository, viewModelStore);
            }
            case 16: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                return new h0_2(billingRepository, userRepository);
            }
            case 17: {
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                VideoGenerateRepository videoGenerateRepository = (VideoGenerateRepository) appModule.videoGenerateRepository.get();
                return new vc.u0_2(analytics, preferencesRepository, remoteConfig, videoGenerateRepository);
            }
            case 18: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new xc.p_2(analytics, remoteConfig);
            }
            case 19: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                return new a0_2(billingRepository, analytics, preferencesRepository, videoPreloader);
            }
            case 20: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new w1_2(userRepository, preferencesRepository, viewModelStore);
            }
            case 21: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                return new zc.j_2(analytics, remoteConfig);
            }
            case 22: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                // Only this binding uses signInClient.
                SignInClient signInClient = (SignInClient) appModule.signInClient.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                VideoGenerateRepository videoGenerateRepository = (VideoGenerateRepository) appModule.videoGenerateRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new cc.w_2(authRepository, signInClient, userRepository, videoGenerateRepository, preferencesRepository, viewModelStore);
            }
            case 23: {
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new hd.u0_2(userRepository, billingRepository, preferencesRepository, remoteConfig, viewModelStore);
            }
            case 24: {
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                return new jd.u_2(authRepository, preferencesRepository, userRepository, billingRepository);
            }
            case 25: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new lc.t_2(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            case 26: {
                VideoGenerateRepository videoGenerateRepository = (VideoGenerateRepository) appModule.videoGenerateRepository.get();
                UserRepository userRepository = (UserRepository) appModule.userRepository.get();
                AuthRepository authRepository = (AuthRepository) appModule.authRepository.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                // Like analytics, the local push manager is created fresh on every call instead of
                // coming from a provider.
                LocalPushManager localPushManager = appModule.createLocalPushManager();
                FileDownloader fileDownloader = (FileDownloader) appModule.fileDownloader.get();
                CoverImagePreloader coverImagePreloader = (CoverImagePreloader) appModule.coverImagePreloader.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                // This binding has the most dependencies, twelve in total, so any change to the
                // constructor's parameters has to be matched here.
                return new ld.a0_2(videoGenerateRepository, userRepository, authRepository, remoteConfig, preferencesRepository, viewModelStore, billingRepository, analytics, localPushManager, fileDownloader, coverImagePreloader, videoPreloader);
            }
            case 27: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new fd.y_2(billingRepository, analytics, preferencesRepository, videoPreloader, viewModelStore);
            }
            case 28: {
                Analytics analytics = appModule.createAnalyticsRepository();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                return new ad.l(analytics, remoteConfig, videoPreloader);
            }
            case 29: {
                BillingRepository billingRepository = (BillingRepository) appModule.billingRepository.get();
                Analytics analytics = appModule.createAnalyticsRepository();
                PreferencesRepository preferencesRepository = (PreferencesRepository) appModule.preferencesRepository.get();
                VideoPreloader videoPreloader = (VideoPreloader) appModule.videoPreloader.get();
                RemoteConfig remoteConfig = (RemoteConfig) appModule.remoteConfig.get();
                s0_2 viewModelStore = providerRegistry.viewModelStore;
                return new gd.a0_2(viewModelStore, remoteConfig, analytics, preferencesRepository, billingRepository, videoPreloader);
            }
            // Any id outside 0 to 29 throws an AssertionError that carries the bad id.
            default:
                throw new AssertionError(i);
        }
    }
}
