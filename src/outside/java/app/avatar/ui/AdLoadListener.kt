/*
 * Forwards load results: state 4 calls onDone, and any error sets the shared Boolean state to
 * true.
 */
package app.avatar.ui

import v0.u0_2

class AdLoadListener(val state: u0_2<Boolean>, val onDone: Function0<Unit>) : u5.h0_2 {
    // State 4 triggers the completion callback
    override fun d(state: Int) {
        if (state == 4) {
            onDone.invoke()
        }
    }

    override fun l(error: u5.d0_2) {
        state.setValue(true) // Boolean.TRUE
    }
}
