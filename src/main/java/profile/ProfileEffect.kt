package profile

/**
 * One-shot effects of the profile screen; app.profile.navigationEffectHandler carries them out.
 */
abstract class ProfileEffect

/** Go back to the previous screen. */
object NavigateBack : ProfileEffect()

/** Start the subscription paywall. */
object OpenPaywall : ProfileEffect()

/** Start the sign-in flow. */
object OpenPremiumSheet : ProfileEffect()

/** Open the settings screen. */
object OpenSettings : ProfileEffect()

/** Show a short message, e.g. the error of a failed request. */
data class ShowToast(val message: String?) : ProfileEffect() {
    override fun toString(): String = "ShowToast(message=$message)"
}
