/*
 * Indexes 0 to 4 pass the value to viewModel.setEvent as a settings event and return Unit; any
 * other index casts it to SettingsState and returns a copy with isPremium, hasAccount and
 * isAnonymous reread from the repositories. A mismatched value throws ClassCastException.
 */
package app.ui.dispatch

import app.state.SettingsEventBase as SettingsEvent
import app.state.SettingsState

class ScreenEventHandler(
    private val viewModel: SettingsViewModel,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0, 1, 2, 3, 4 -> {
                viewModel.setEvent(value as SettingsEvent)
                Unit
            }
            else -> {
                val isPremium = viewModel.billingRepository.isPremium()
                val isSignedInUser = viewModel.userRepository.isSignedInUser()
                (value as SettingsState).copy(
                    isPremium = isPremium,
                    hasAccount = isSignedInUser,
                    isAnonymous = viewModel.userRepository.isAnonymousUser()
                )
            }
        }
    }
}
