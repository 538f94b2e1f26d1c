package app.ui.dispatch

/**
 * A navigation step the settings screen asks its nav controller to take.
 */
sealed class NavigationAction {
    /** Opens [route] on top of the back stack. */
    data class NavigateTo(val route: String) : NavigationAction()

    /** Opens [route] and drops every screen below it. */
    data class NavigateAndClearBackStack(val route: String) : NavigationAction()

    /** Returns to the previous screen. */
    object Back : NavigationAction()
}
