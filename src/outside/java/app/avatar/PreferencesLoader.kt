/*
 * Coroutine body that only resets the stored avatar result in the view model's preferences.
 */
package app.avatar

import kotlinx.coroutines.CoroutineScope

class PreferencesLoader(
    val vmCtx: AvatarMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vmCtx.preferences.resetAvatarResult()
    }
}
