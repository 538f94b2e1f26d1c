package app.ui.dispatch

/**
 * Screens the settings screen navigates to, by route; a screen reads as its route in a string.
 */
sealed class Screen(val route: String) {
    object Login : Screen("signup_screen")
    object Home : Screen("home_screen")
    object Profile : Screen("profile_screen")
    object PPWebView : Screen("webview_screen")
    object EmailScreen : Screen("email_screen")
    object SettingsPermission : Screen("settings_permission_screen")

    override fun toString(): String = route
}
