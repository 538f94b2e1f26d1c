package handlers

/** Dismisses a screen's error dialog by clearing the error from its state. */
class DismissErrorAction(private val viewModel: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (viewModel as app.inapp.avatar.AvatarPaywallViewModel).updateState { copy(error = null) }
            10 -> (viewModel as app.paywall4.PaywallViewModel).updateState { copy(error = null) }
            else -> throw IllegalArgumentException("Unknown dismiss kind $kind")
        }
    }
}
