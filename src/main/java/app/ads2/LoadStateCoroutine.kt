/*
 * Coroutine body that returns storePreferences.isGenerationCountZero() from the view model.
 */
package app.ads2

import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.storePreferences.isGenerationCountZero()
    }

}
