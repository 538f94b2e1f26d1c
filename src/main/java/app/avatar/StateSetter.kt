/*
 * Writes a UI event value into a Compose state, with key choosing how the value is converted and
 * whether ConstraintHelper also changes.
 */
package app.avatar

import app.generation.ConstraintHelper
import app.home.HomeBottomTab
import b2.l
import b2.s_2
import d2.b
import d2.j0_2
import androidx.compose.runtime.MutableState
import x2.k_2

class StateSetter(
    stateValue: MutableState<*>,
    private val key: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val stateValue = stateValue as MutableState<Any?>

    override fun invoke(param: Any?) {
        when (key) {
            // These keys store the value unchanged.
            2, 3, 4, 5, 13 -> stateValue.value = param

            10 -> {
                // An empty field falls back to 64; text that is no Int is not taken.
                ConstraintHelper.width = if ((param as String).isEmpty()) 64 else param.toIntOrNull() ?: return
                stateValue.value = param
            }

            11 -> {
                // Same rule as width: "" gives height 64, "abc" returns leaving state untouched,
                // "512" gives 512.
                ConstraintHelper.height = if ((param as String).isEmpty()) 64 else param.toIntOrNull() ?: return
                stateValue.value = param
            }

            9 -> {
                // Steps default to 1 instead of 64; the field text is stored only after
                // ConstraintHelper accepts it.
                ConstraintHelper.steps = if ((param as String).isEmpty()) 1 else param.toIntOrNull() ?: return
                stateValue.value = param
            }

            // Draws the content only once it is ready
            7 -> if (stateValue.value as Boolean) {
                (param as j0_2).b()
            }

            // Stores a k_2 built from the parameter instead of the parameter itself.
            6 -> {
                stateValue.value = k_2((param as s_2).l())
            }

            // The cast throws if a non-Boolean arrives.
            8, 15 -> {
                stateValue.value = param as Boolean
            }

            // Only the tab's route string is kept, not the tab.
            12 -> {
                stateValue.value = (param as HomeBottomTab).screen.route
            }

            else -> stateValue.value = true
        }
    }
}
