/*
 * Coroutine body that, for the "signUp" action only, sets isAnonymous to false on the passed state
 * object itself, not on a copy.
 */
package app.ui3

import creation.events.CreationState
import kotlinx.coroutines.CoroutineScope

class SignUpResetCoroutine(val action: String, val state: CreationState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (action == "signUp") {
            state.isAnonymous = false
        }
    }
}
