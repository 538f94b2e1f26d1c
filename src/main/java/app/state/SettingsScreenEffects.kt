package app.state

/** The settings screen's error effect under the name its effect handler imports. */
typealias ShowError = SettingsEffect.ShowError

/** The error effect for an exception's [message], as the share, rate and Instagram failures send it. */
fun ShowError(message: String): SettingsEffect.ShowError = SettingsEffect.ShowError(Exception(message))

/** Opens [url] in the web view screen. */
data class OpenLink(val url: String) : SettingsEffect()

/** Leaves the settings screen. */
object SendEmail : SettingsEffect()

/** Opens sign-up to authenticate again. */
object SignUp : SettingsEffect()

/** Opens the paywall from the settings screen. */
object PremiumEvent : SettingsEffect()

/** Clears the notifications and opens sign-up in place of the settings screen. */
object ClearNotifications : SettingsEffect()

/** Shares the app's store page. */
object ShareApp : SettingsEffect()

/** Opens the app's store page to rate it. */
object RateApp : SettingsEffect()

/** Opens the app's page in Instagram. */
object OpenInstagram : SettingsEffect()

/** Clears the notifications and restarts the app from the splash screen. */
object ErrorEvent : SettingsEffect()
