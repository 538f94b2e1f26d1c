/*
 * Sets the authorized flag in the view model's preferences to false when run as a coroutine body.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

internal class ExitCheck(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.setAuthorized(false)
    }
}
