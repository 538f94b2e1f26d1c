/*
 * Stores the "prompt" saved-state argument in preferences only when it is neither null nor empty,
 * leaving any stored prompt as it was otherwise.
 */
package app.splash

private suspend fun dialogPromptCoroutine(viewModel: SplashViewModel) {
    val title = viewModel.savedStateHandle["title"] as String?
    val text = viewModel.savedStateHandle["prompt"] as String?

    if (!text.isNullOrEmpty()) {
        viewModel.storePreferences.setPrompt(text)
    }
}

internal class DialogPromptCoroutine(private val viewModel: SplashViewModel) {
    suspend fun run() = dialogPromptCoroutine(viewModel)
}
