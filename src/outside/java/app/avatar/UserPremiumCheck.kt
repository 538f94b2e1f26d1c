/*
 * Returns true only when the repository call succeeds with a value equal to true; failures and
 * null both count as false.
 */
package app.avatar

import app.result.Success
import kotlinx.coroutines.CoroutineScope

class UserPremiumCheck(
    val vmCtx: AvatarMainViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val apiResult = vmCtx.userRepository.hasAvatarModels()
        return apiResult is Success && (apiResult.value as Boolean?) == true
    }
}
