package profile

import base.UiEvent

/**
 * Events of the profile screen, handled by app.profile.ProfileViewModel.
 */
abstract class ProfileEvent : UiEvent

/** Leave the profile screen. */
object BackEvent : ProfileEvent()

/** Open the paywall from the profile screen. */
object DashboardEvent : ProfileEvent()

/** Sign in (or sign up) from the profile screen. */
object LoginEvent : ProfileEvent()

/** Open the settings, where the user logs out. */
object LogoutEvent : ProfileEvent()

/** The user gave a new display name in the rename sheet. */
data class NewAvatarUserChanged(val user: String) : ProfileEvent() {
    override fun toString(): String = "NewAvatarUserChanged(user=$user)"
}

/** An event that changes nothing. */
object ProfileEventNoOp : ProfileEvent()
