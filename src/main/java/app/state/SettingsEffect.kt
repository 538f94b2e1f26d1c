package app.state

import app.ui.dispatch.NavigationAction

/**
 * One-shot effects of the settings screen.
 */
sealed class SettingsEffect {
    /** Carries out [action] on the screen's navigation. */
    data class NavigateAction(val action: NavigationAction) : SettingsEffect()

    /** Shows [error] to the user. */
    data class ShowError(val error: Throwable) : SettingsEffect()

    /** Opens an e-mail to support with [body] as its text. */
    data class SendEmail(val body: String) : SettingsEffect()

    /** Shows the delete-account dialog if it is hidden, hides it if it is shown. */
    object ToggleFlag : SettingsEffect()
}
