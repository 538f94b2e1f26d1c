package app.content

/**
 * The forgot password screen's view model under the name the route asks for.
 */
typealias ContentViewModel = com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel
