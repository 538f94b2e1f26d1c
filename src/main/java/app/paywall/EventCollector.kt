/*
 * Adapts many unrelated flows to one FlowCollector: the type fixed at construction picks a branch
 * in emit, which casts both the emitted value and the target to the types that branch expects, so
 * a mismatched pair fails with ClassCastException at the first emission. Types 0, 3 and 4 share
 * onPremiumUpdate, which drives paywall view models through dashboardOnClose, preferences,
 * analytics and effect emission. The other types each forward the value to one call on the target,
 * such as a navigation, a scroll, a state copy or a refresh.
 */
package app.paywall

import androidx.navigation.NavHostController
import app.ads.AnalyticsEvent
import app.animation.BuilderTextUtil
import app.artwork.ArtworkRepository
import app.artwork.ResourceLoaded
import app.avatar.StateUpdater
import app.cyvedex.CyveDexDisabled
import app.cyvedex.CyveDexEnabled
import app.cyvedex.CyveDexEvent
import app.config.flow.IntroOfferViewModel
import app.di.UpdateResultHandler
import app.auth.ScreenDataProvider as EffectFactory
import app.logging.Logger
import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.paywall2.PaywallViewModel as SecondaryPaywallViewModel
import app.premium.PremiumViewModel as TertiaryPaywallViewModel
import app.premium2.PremiumState
import app.premium2.PremiumViewModel
import app.results.ResultHolder
import app.results.ResultState
import app.routes.AvatarRoutes
import app.scroll.AnimatedScope
import app.ui.dispatch.SettingsViewModel
import app.ui3.ArtworkViewModel as ComposableScreens
import app.video.QualeTixViewModel
import app.aging.QualeTixViewModel as QualeTixCreationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Collector shared by several screens: [type] selects the handler, [target] is the object it acts on.
class EventCollector(val target: Any, val type: Int) : FlowCollector<Any?> {

    // Boolean updates for the paywall view models (types 0, 3 and 4).
    suspend fun onPremiumUpdate(isPremium: Boolean) {
        // Each branch follows the same path. If dashboardOnClose is false it emits one effect and
        // stops; otherwise it dispatches true to preferences, tracks the close button with code 23
        // when it is tracked, then emits the other effect. For example, type 0 with true and
        // dashboardOnClose false emits only EffectFactory(12).
        when (type) {
            0 -> {
                // A false value ends here, so losing premium leaves the paywall as it is.
                if (!isPremium) return
                val vm = target as PaywallViewModel
                if (!vm.dashboardOnClose) {
                    vm.emit(EffectFactory(12))
                    return
                }
                vm.preferences.dispatchSuspendEvent(true)
                if (vm.closeBtnState.isTracked()) {
                    vm.analytics.track(AnalyticsEvent(vm.closeBtnState.trackingName, 23))
                }
                vm.emit(EffectFactory(11))
            }

            // Unlike types 0 and 4 there is no isPremium check, so false takes the same path as
            // true.
            3 -> {
                val vm = target as SecondaryPaywallViewModel
                if (!vm.dashboardOnClose) {
                    vm.emit(EffectFactory(19))
                    return
                }
                vm.preferences.dispatchSuspendEvent(true)
                if (vm.closeBtnState.isTracked()) {
                    vm.analytics.track(AnalyticsEvent(vm.closeBtnState.trackingName, 23))
                }
                vm.emit(EffectFactory(18))
            }

            else -> {
                if (!isPremium) return
                val vm = target as TertiaryPaywallViewModel
                if (!vm.dashboardOnClose) {
                    vm.emit(EffectFactory(21))
                    return
                }
                vm.preferences.dispatchSuspendEvent(true)
                if (vm.closeBtnState.isTracked()) {
                    vm.analytics.track(AnalyticsEvent(vm.closeBtnState.trackingName, 23))
                }
                vm.emit(EffectFactory(20))
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> onPremiumUpdate(value as Boolean)

            // Any Number is accepted and converted to Float before it is set on the animator.
            1 -> {
                (target as BuilderTextUtil).animator.set((value as Number).toFloat())
            }

            // True and false both emit EffectFactory(13).
            2 -> {
                val v = value as Boolean
                (target as IntroOfferViewModel).emit(EffectFactory(13))
            }

            3 -> onPremiumUpdate(value as Boolean)

            4 -> onPremiumUpdate(value as Boolean)

            // With size 10 the range is 10..13: position 12 leaves the list alone, while 9 or 14
            // scrolls to that position with offset 0.
            5 -> {
                val pos = (value as Number).toInt()
                val engine = target as AnimatedScope
                val size = engine.size()
                // Scroll only when the position lies outside the current window of four items
                if (pos !in size..(size + 3)) engine.scrollToItem(pos, 0)
            }

            6 -> {
                val it = value as CyveDexEvent
                val nav = target as NavHostController
                // Enabled events push a route flagged with isCyveDex=true, and disabled events
                // pop one entry off the back stack.
                when (it) {
                    is CyveDexEnabled -> {
                        // The enabled flag picks the destination whose route gets the
                        // isCyveDex=true query appended.
                        val template =
                            if (it.enabled) AvatarRoutes.enabledDestination else AvatarRoutes.disabledDestination
                        nav.navigate("${template.route}?isCyveDex=true")
                    }

                    is CyveDexDisabled -> nav.popBackStack()
                }
            }

            7 -> {
                val useXml = value as Boolean
                val vm = target as SettingsViewModel
                // The update runs on the main dispatcher, and emit suspends until it finishes, so
                // the flow's next value waits for it.
                withContext(Dispatchers.Main) {
                    vm.updateEnabled(useXml)
                }
            }

            8 -> {
                val t = value as ResultState
                (target as ResultHolder).value.set(t)
            }

            // The target's onEvent receives every emitted UiEvent unchanged.
            9 -> {
                val ev = value as UiEvent
                (target as BaseViewModel<UiEvent, *, *>).onEvent(ev)
            }

            10 -> {
                val v = value as Boolean
                (target as ComposableScreens).update(StateUpdater(v, 7))
            }

            // Only isPremium is replaced; the rest of the current PremiumState is copied.
            11 -> {
                val v = value as Boolean
                val vm = target as PremiumViewModel
                vm.update { (this as PremiumState).copy(isPremium = v) }
            }

            12 -> {
                val repo = target as ArtworkRepository
                // Emissions while the repository already holds a ResourceLoaded state do nothing,
                // so refresh(true) runs only when nothing is loaded.
                if (repo.state.value !is ResourceLoaded) {
                    repo.refresh(true)
                }
            }

            // The emitted value is ignored; each emission logs and reloads creations.
            13 -> {
                Logger.log("[Magic] : QualeTixViewModel getForceUpdates ")
                (target as QualeTixViewModel).loadCreations()
            }

            else -> {
                // Every type above 13 lands here, so it must only ever be paired with an
                // QualeTixCreationViewModel target.
                val v = value as Boolean
                Logger.log("QualeTixCreationViewModel premiumUpdates isPremium = $v")
                (target as QualeTixCreationViewModel).setPremium(v)
            }
        }
    }
}
