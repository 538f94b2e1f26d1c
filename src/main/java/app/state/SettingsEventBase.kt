package app.state

/**
 * Events of the settings screen (app.ui.dispatch.SettingsViewModel); each one is a single user
 * action without data.
 */
sealed class SettingsEventBase

/** Log out of the current account. */
object LogoutEvent : SettingsEventBase()

/** Leave the settings screen. */
object BackEvent : SettingsEventBase()

/** Open the privacy policy page. */
object PrivacyPolicyEvent : SettingsEventBase()

/** Open the profile screen. */
object ProfileEvent : SettingsEventBase()

/** Open the feedback e-mail screen. */
object FeedbackEvent : SettingsEventBase()

/** Open the permission settings. */
object SettingsEvent : SettingsEventBase()

/** Ask for help by e-mail with the user's ID and device data. */
object HelpEvent : SettingsEventBase()

/** Delete the user's data and account, then start over with a new anonymous user. */
object AccountRefreshEvent : SettingsEventBase()

/** Show or hide the delete-account dialog (its Cancel closes it). */
object DeleteAccountDialogEvent : SettingsEventBase()
