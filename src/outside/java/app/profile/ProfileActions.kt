/*
 * Turns a no-argument callback into one of four profile actions chosen by caseIndex. Case 0 logs
 * and sends ScreenAction.Back, case 1 sends Back without logging, and case 2 sends
 * ProfileAction.Close, each returning Unit. Any other index sends nothing and returns a
 * TextInputChangedEvent built from the current rename value.
 */
package app.profile

import app.logging.AppLogger
import app.profile.contract.ProfileAction
import app.profile.contract.ScreenAction
import profile.TextInputChangedEvent

internal class ProfileActions(
    private val viewModel: ProfileViewModel,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                AppLogger.log("ProfileScreen BackHandler")
                viewModel.handleEvent(ScreenAction.Back)
                return unit
            }

            1 -> {
                viewModel.handleEvent(ScreenAction.Back)
                return unit
            }

            2 -> {
                viewModel.handleEvent(ProfileAction.Close)
                return unit
            }

            else -> {
                return TextInputChangedEvent(viewModel.state.value.rename)
            }
        }
    }
}
