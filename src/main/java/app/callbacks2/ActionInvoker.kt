/*
 * Packs many different no-argument callbacks into one Function0 class. Each instance holds one
 * captured object and an integer kind. invoke switches on kind, casts captured to the type that
 * branch expects, and then does one of three things: forwards an event to a view model, builds a
 * new event or purchase object, or schedules work. Because the cast happens only inside the chosen
 * branch, a captured value of the wrong type fails with ClassCastException when invoked, not when
 * constructed. Every kind outside 0 to 20, including negative ones, falls to the last branch,
 * which wraps a CloseButtonType in ShowPaywall.
 */
package app.callbacks2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.avatar2.AvatarDetailsViewModel
import app.avatar2.HomeTarget
import base.BaseViewModel
import billing.BillingManager
import com.quarefen.magicapp.SplashActivity
import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData
import creation.events.Back
import creation.events.BackClick
import events.CreationReset
import creation.events.GenerateImages
import app.home.HomeBottomTab
import app.home.HomeState
import images.ImageIndexChanged
import images.ImageState
import inapp.AvatarPaywallEvent
import app.inapp.avatar.AvatarPaywallViewModel
import app.inapp.avatar.ContinueGeneration as ContinueGenerationAction
import app.config.flow.IntroOfferViewModel
import app.config.flow.SelectEvent
import kotlinx.coroutines.launch
import onboarding.ContinueClicked
import onboarding.ShowPaywall
import paywall.PaywallViewModel
import app.paywall.SkipEvent
import app.paywall2.GalleryEvent
import app.paywall4.ContinueGenerationEvent
import app.paywall4.ProductPaywallEvent
import app.paywall4.PaywallViewModel as ProductPaywallViewModel
import placement.CloseButtonType
import premium2.PremiumViewModel2
import premium2.premiumCoroutine
import rj.i0_2
import app.ui.dispatch.SettingsViewModel
import app.di.SplashFinishRunnable
import state.SettingsEvent
import app.ui3.StyleViewModel
import ui3.getDataStoreFile
import v0.v_2

/** No-argument callback that acts on [captured] in the way selected by [kind]. */
class ActionInvoker(val captured: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // This kind dispatches nothing; it returns the count of the state's screens.
        0 -> (captured as OnboardingState).screens.size
        1 -> (captured as PaywallViewModel).onEvent(SkipEvent)
        2 -> (captured as IntroOfferViewModel).onEvent(SelectEvent)
        3 -> {
            val activity = captured as SplashActivity
            val handler = Handler(Looper.getMainLooper())
            // The Handler is bound to the main looper whatever thread invokes this, so
            // SplashFinishRunnable with mode 4 runs on the main thread about 100 ms later, after
            // the current call has returned.
            handler.postDelayed(SplashFinishRunnable(activity, 4), 100L)
            // postDelayed returns a Boolean, so Unit is returned explicitly to keep this branch's
            // result Unit.
            Unit
        }
        4 -> (captured as paywall2.PaywallViewModel).onEvent(GalleryEvent)
        5 -> (captured as AvatarDetailsViewModel).onEvent(HomeTarget.INSTANCE)
        6 -> (captured as BillingManager).connectBillingClient()
        7 -> (captured as SettingsViewModel).onEvent(SettingsEvent)
        8 -> (captured as AvatarPaywallViewModel).onEvent(AvatarPaywallEvent)
        9 -> {
            val product = captured as app.inapp.avatar.ProductInfo
            // The !! throws NullPointerException if the product carries no purchase; the token and
            // quantity come from that purchase, while sku and avatarCount come from the product
            // itself.
            ContinueGenerationAction(
                InAppPurchaseData(
                    product.purchase!!.purchaseToken,
                    product.sku,
                    product.avatarCount,
                    product.purchase.quantity
                )
            )
        }
        10 -> (captured as ProductPaywallViewModel).onEvent(ProductPaywallEvent)
        11 -> {
            val product = captured as app.paywall4.ProductInfo
            // Builds the same purchase data as kind 9, but from app.paywall4 product types and
            // wrapped in a ContinueGenerationEvent.
            ContinueGenerationEvent(
                InAppPurchaseData(
                    product.purchase!!.purchaseToken,
                    product.sku,
                    product.avatarCount,
                    product.purchase.quantity
                )
            )
        }
        // The file name is fixed, so every Context passed here resolves the same "USER_DATASTORE"
        // file.
        12 -> getDataStoreFile(captured as Context, "USER_DATASTORE")
        // The star projection lets this branch serve a BaseViewModel of any type arguments.
        13 -> (captured as BaseViewModel<*, *, *>).createInitialState()
        14 -> {
            // The action of the clicked BackClick is rewrapped unchanged in a Back event.
            val action = (captured as BackClick).action
            Back(action)
        }
        15 -> (captured as StyleViewModel).onEvent(CreationReset)
        // Returns the captured GenerateImages as is; the cast only checks its type.
        16 -> captured as GenerateImages
        17 -> {
            val vm = captured as PremiumViewModel2
            // The coroutine runs in the view model's own scope, so it is cancelled when the view
            // model is cleared; the branch returns Unit rather than the launched Job.
            vm.viewModelScope.launch { premiumCoroutine(vm) }
            Unit
        }
        18 -> {
            // Passes the HomeState's tabScreens through i0_2.y, treats the result as a
            // HomeBottomTab, and hands that tab's screen route to v_2.H.
            val screen = (i0_2.y((captured as HomeState).tabScreens) as HomeBottomTab).screen
            v_2.H(screen.route)
        }
        // Reads the view model's currentState and requires it to be an ImageState; any other state
        // type throws before an ImageIndexChanged is built.
        19 -> ImageIndexChanged(((captured as app.tormeza.OnboardingViewModel).currentState as ImageState).step)
        20 -> (captured as onboarding.OnboardingViewModel).onEvent(ContinueClicked)
        else -> ShowPaywall(captured as CloseButtonType)
    }
}
