/*
 * Suspends while the preferences repository saves the given prompt text.
 */
package app.ads2

class SavePromptTask(
    private val viewModel: EditorViewModel,
    private val prompt: String,
) {

    suspend fun run() {
        viewModel.preferencesRepository.savePrompt(prompt)
    }
}
