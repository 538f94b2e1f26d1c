/*
 * Clears the stored styles, then resets the preferences repository, in that order.
 */
package app.ads2

class RefreshStylesTask(
    private val viewModel: EditorViewModel
) {

    suspend fun run() {
        viewModel.preferencesRepository.clearStyles()
        viewModel.preferencesRepository.reset()
    }
}
