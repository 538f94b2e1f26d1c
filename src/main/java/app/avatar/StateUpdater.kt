/*
 * Sets one boolean field on one of several screen state classes, chosen by an integer kind, and
 * returns the copied state.
 */
package app.avatar

import app.home.HomeState
import app.premium2.PremiumState
import app.state.SettingsState
import app.viewmodel.State
import alledor.state.AlleDorState
import app.avatar3.UploadState
import creation.events.CreationState
import app.aging.QualeTixState as FeatureState
import profile.ProfileState

/**
 * Used as a reducer function: the caller passes the current state object and gets back the result
 * of its copy call with one field set to value.
 */
class StateUpdater(private val value: Boolean, private val kind: Int) : (Any) -> Any? {

    /**
     * Kinds 0 to 15 each map to a fixed state field. Any other kind, including a negative one, is
     * treated as AlleDorState.shouldShowAds.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            // The kind must match the runtime type of p1, or the cast throws ClassCastException.
            0 -> return (p1 as AvatarState).copy(showAvatarResultBanner = value)
            1 -> return (p1 as ProfileState).copy(rename = value)
            2 -> return (p1 as ProfileState).copy(isAnonymous = value)
            3 -> return (p1 as SettingsState).copy(isPremium = value)
            4 -> return (p1 as FeatureState).copy(isPremium = value)
            5 -> return (p1 as UploadState).copy(shouldShowRatePopup = value)
            6 -> return (p1 as State).copy(shouldShowRatePopup = value)
            7 -> return (p1 as CreationState).copy(hasAccount = value)
            8 -> return (p1 as CreationState).copy(isPremium = value)
            9 -> return (p1 as PremiumState).copy(isFastAvatarGeneration = value)
            // Written with the full name because app.home.AvatarState is a different class from
            // the AvatarState in this package.
            10 -> return (p1 as app.home.AvatarState).copy(isPremium = value)
            11 -> return (p1 as HomeState).copy(showAvatarResultPopup = value)
            12 -> return (p1 as HomeState).copy(showQualeTixAvatarResultPopup = value)
            13 -> return (p1 as HomeState).copy(showCyveDexResultPopup = value)
            14 -> return (p1 as AlleDorState).copy(watchedPaywallAfterTryGenerate = value)
            15 -> return (p1 as AlleDorState).copy(showRewardedPopup = value)
            else -> return (p1 as AlleDorState).copy(shouldShowAds = value)
        }
    }
}
