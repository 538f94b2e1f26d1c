/*
 * Creates view models on request, and kind picks one of two paths. For kind 0, source must be an
 * Analytics. Its singleton and retained components, together with a saved-state handle built from
 * the creation extras, form a new ViewModelComponentImpl, whose providers are keyed by class name.
 * The requested class is then built either from its provider or, when it has an assisted factory,
 * through a callback taken from the extras. Any other kind treats source as a Context and returns
 * a RetainedComponentViewModel.
 */
package app.viewmodel2

import analytics.Analytics
import android.content.Context
import androidx.appcompat.widget.b0_2
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.v0_2
import di.RetainedComponentImpl
import di.SingletonComponentImpl
import di.ViewModelComponentImpl
import app.request.n_2
import java.io.Closeable
import app.ui.generation.o_2
import te.u_2
import te.w1_2
import app.viewmodel2.e_2
import app.viewmodel2.f_2
import app.viewmodel2.h_2
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class ViewModelFactory(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
): f1_2 {
    /**
     * Each kind 0 call builds a fresh ViewModelComponentImpl and provider map, so providers are
     * not kept between calls. Every mismatch between provider, assisted factory and callback
     * throws instead of returning null.
     */
    override fun b(modelClass: Class<*>, extras: CreationExtras): d1_2 {
        return when (kind) {
            0 -> {
                // Created before the view model so that the closeable registered at the end can
                // reach it.
                val retainedLifecycle = h_2()
                val builder = source as Analytics
                val savedStateHandle: s0_2 = v0_2.d(extras)
                val component = ViewModelComponentImpl(
                    builder.singletonComponent as SingletonComponentImpl,
                    builder.retainedComponent as RetainedComponentImpl,
                    savedStateHandle,
                )
                // Each provider field read from this object below becomes one map value.
                val providers = o_2.e(component, e_2::class.java) as e_2 as ViewModelComponentImpl
                u_2.d(30, "expectedSize")
                // Sized for 30 entries, matching the 30 puts below. Keys are fully qualified class
                // names compared with modelClass.name, so a class that is renamed or moved no
                // longer finds its entry.
                val mapBuilder = b0_2(30, 14)
                mapBuilder.F("app.aging.QualeTixViewModel", providers.sessionRepository)
                mapBuilder.F("app.video.QualeTixViewModel", providers.configSync)
                mapBuilder.F("app.ads2.EditorViewModel", providers.settingsStore)
                mapBuilder.F("app.avatar.PaywallViewModel", providers.remoteConfigFetcher)
                mapBuilder.F("app.avatar3.AvatarCreationViewModel", providers.analyticsTracker)
                mapBuilder.F("app.avatar2.AvatarDetailsViewModel", providers.avatarDetailsViewModel)
                mapBuilder.F("countdown.CountdownViewModel", providers.countdownViewModel)
                mapBuilder.F("cyvedex.CyveDexViewModel", providers.cyveDexViewModel)
                mapBuilder.F("app.paywall4.PaywallViewModel", providers.paywallViewModel4)
                mapBuilder.F("app.viewmodel.AvatarPhotoPackChooserViewModel", providers.avatarPhotoPackChooserViewModel)
                mapBuilder.F("com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel", providers.promoViewModel)
                mapBuilder.F("app.paywall.PaywallViewModel", providers.paywallViewModel)
                mapBuilder.F("app.ui3.ArtworkViewModel", providers.artworkViewModel)
                mapBuilder.F("app.premium2.PremiumViewModel", providers.premium2ViewModel)
                mapBuilder.F("app.ui3.StyleViewModel", providers.styleViewModel)
                mapBuilder.F("com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel", providers.authViewModel)
                mapBuilder.F("app.home.HomeViewModel", providers.homeViewModel)
                mapBuilder.F("app.home.AvatarViewModel", providers.homeSettingsViewModel)
                mapBuilder.F("app.tormeza.OnboardingViewModel", providers.onboardingViewModel)
                mapBuilder.F("app.config.flow.IntroOfferViewModel", providers.introOfferViewModel)
                mapBuilder.F("app.avatar.AvatarViewModel", providers.avatarViewModel)
                mapBuilder.F("onboarding.OnboardingViewModel", providers.onboardingViewModel2)
                mapBuilder.F("app.screens.AuthViewModel", providers.authViewModel2)
                mapBuilder.F("app.profile.ProfileViewModel", providers.profileViewModel)
                mapBuilder.F("app.ui.dispatch.SettingsViewModel", providers.settingsViewModel)
                mapBuilder.F("app.inapp.avatar.AvatarPaywallViewModel", providers.avatarPaywallViewModel2)
                mapBuilder.F("app.splash.SplashViewModel", providers.splashViewModel)
                mapBuilder.F("app.paywall2.PaywallViewModel", providers.paywallViewModel2)
                mapBuilder.F("app.callbacks2.VideoOnboardingViewModel", providers.videoOnboardingViewModel)
                mapBuilder.F("app.premium.PremiumViewModel", providers.premiumViewModel)
                val viewModelMap: w1_2 = mapBuilder.h()
                if (modelClass !is Class<*>) {
                    throw IllegalArgumentException("Key must be a class")
                }
                // Null means the class name is not among the 30 keys; for example, a class named
                // app.home.HomeViewModel gets providers.homeViewModel.
                val provider = viewModelMap.get(modelClass.name) as Provider<*>?
                @Suppress("UNCHECKED_CAST")
                val callback = extras.a(f_2.d) as ((Any?) -> Any?)?
                o_2.e(component, e_2::class.java) as e_2
                // The assisted factory is looked up by the Class object itself, not by its name.
                val assistedFactory = w1_2.i.get(modelClass)
                val viewModel: d1_2
                // Exactly one path must fit. With no assisted factory, there must be a provider
                // and no callback. With an assisted factory, there must be a callback and no
                // provider. Every other combination throws.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw IllegalStateException("Found creation callback but class " + modelClass.name
                                + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (provider == null) {
                        throw IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.name
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    viewModel = provider.get() as d1_2
                } else {
                    if (provider != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (callback == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback receives the assisted factory and must return the view model.
                    viewModel = callback.invoke(assistedFactory) as d1_2
                }
                // Notify the retained lifecycle once the view model is cleared
                val closeable = Closeable { retainedLifecycle.a() }
                // With a null impl, the closeable is never registered. When impl.d is set, the
                // closeable goes straight to o5.c_2.a. Otherwise it is appended to impl.c while
                // holding impl.a as the lock, so concurrent additions do not interleave.
                val impl: o5.c_2? = viewModel.a
                if (impl != null) {
                    if (impl.d) {
                        o5.c_2.a(closeable)
                    } else {
                        synchronized(impl.a) {
                            impl.c.add(closeable)
                        }
                    }
                }
                viewModel
            }
            else -> {
                // The extras ride on the n_2 holder, which the view model receives together with a
                // retained component built on the singleton component.
                val holder = n_2(23, false)
                holder.b = extras
                val context = source as Context
                // The entry point is fetched through context.applicationContext, so the result
                // does not depend on which context was passed as source.
                val singleton = (o_2.e(se.h_2.k(context.applicationContext), app.entrypoints.ApplicationEntryPoint::class.java) as app.entrypoints.ApplicationEntryPoint as SingletonComponentImpl).singletonComponent
                val retainedComponent = RetainedComponentImpl(singleton)
                app.components.RetainedComponentViewModel(retainedComponent, holder)
            }
        }
    }
}
