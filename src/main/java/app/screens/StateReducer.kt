/*
 * Pure reducer that returns a copy of PreState with one field changed by the stored event. Types 0
 * and 2 set preSignUp or signUp from a boolean flag, 3 sets emailInput, 1 forces preSignUp to
 * true, and any other type forces it to false.
 */
package app.screens

import auth.model.AuthIntent
import auth.model.BooleanFlagEvent
import auth.model.PreState
import auth.model.RefreshEvent
import auth.model.ResetEvent
import auth.model.TextInputChanged

internal class StateReducer(
    private val type: Int,
    private val event: AuthIntent
) : Function1<PreState, PreState> {
    
    override operator fun invoke(state: PreState): PreState {
        return when (type) {
            0 -> state.copy(preSignUp = (event as BooleanFlagEvent).value)
            1 -> {
                (event as RefreshEvent)
                state.copy(preSignUp = true)
            }
            2 -> state.copy(signUp = (event as BooleanFlagEvent).value)
            3 -> state.copy(emailInput = (event as TextInputChanged).text)
            else -> {
                (event as ResetEvent)
                state.copy(preSignUp = false)
            }
        }
    }
}
