/*
 * Sends ProfileEvent.Update to the view model only when action is exactly "update"; any other
 * string does nothing.
 */
package app.profile

import profile.ProfileEvent

class UpdateActionJob(
    private val viewModel: SettingsViewModel,
    private val action: String,
) {
    fun run() {
        if (action == "update") {
            viewModel.handleAction(ProfileEvent.Update)
        }
    }
}
