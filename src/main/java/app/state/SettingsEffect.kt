package app.state

import app.ui.dispatch.NavigationAction

/**
 * One-shot effects of the settings screen.
 */
sealed class SettingsEffect {
    /** Carries out [action] on the screen's navigation. */
    data class NavigateAction(val action: NavigationAction) : SettingsEffect()

    /** Shows the delete-account dialog if it is hidden, hides it if it is shown. */
    object ToggleFlag : SettingsEffect()

    companion object {
        /** Shows [error]'s message to the user ([Error]). */
        fun ShowError(error: Throwable): Error = Error(error.message ?: error.toString())

        /** Opens an e-mail to support with [body] as its text ([Email]). */
        fun SendEmail(body: String): Email = Email(body)
    }
}
