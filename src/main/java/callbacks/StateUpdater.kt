package callbacks

import androidx.compose.runtime.MutableState

/** A result callback that stores each result in [state]. */
class StateUpdater(private val state: MutableState<Any?>, private val id: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        state.value = result
    }
}
