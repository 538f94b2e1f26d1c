package app.paywall2

import app.paywall.CloseButtonUi
import kotlinx.coroutines.CoroutineScope

/** Shows the closing cross once its delay is over. */
internal class ScreenAction(
    private val viewModel: PaywallViewModel,
    private val closeBtnUi: CloseButtonUi,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { (this as State).copy(closeBtnUi = this@ScreenAction.closeBtnUi) }
    }
}
