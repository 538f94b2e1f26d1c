/*
 * Calls AuthContent for index 0 and AuthForm for any other index. Both receive the stored auth
 * state, the callback cast to ViewModelEventForwarder, and the stored flags with bit 0 set through
 * v_2.R, while the changed argument goes unused.
 */
package app.auth

import app.auth2.AuthState
import screens.ComposableScreens
import v0.p_2
import v0.v_2

class ComposableStateWrapper(
    val state: AuthState,
    val onEventSent: (Any) -> Unit,
    val flags: Int,
    val caseIndex: Int
) : (p_2, Int) -> Unit {

    override fun invoke(composer: p_2, changed: Int) {
        val transformedFlags = v_2.R(flags or 1)
        when (caseIndex) {
            0 -> ComposableScreens.AuthContent(state, onEventSent as ViewModelEventForwarder, composer, transformedFlags)
            else -> ComposableScreens.AuthForm(state, onEventSent as ViewModelEventForwarder, composer, transformedFlags)
        }
    }
}
