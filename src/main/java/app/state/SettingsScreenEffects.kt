package app.state

/** The base of the first commit's settings effects ([Email], [Error], [OpenUrl]). */
typealias UiEffect = SettingsEffect

/** The settings screen's error effect ([Error]) under the name its effect handler imports. */
typealias ShowError = Error

/** Opens the url in the web view screen ([OpenUrl]). */
typealias OpenLink = OpenUrl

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
