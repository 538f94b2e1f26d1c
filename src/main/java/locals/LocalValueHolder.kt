package locals

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocal

/** A modifier local map of one key: [state] holds the value provided for [key]. */
class LocalValueHolder(@JvmField val key: ModifierLocal<*>) {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(null)

    operator fun contains(local: ModifierLocal<*>): Boolean = local === key

    operator fun get(local: ModifierLocal<*>): Any? {
        check(local === key)
        return state.value
    }
}
