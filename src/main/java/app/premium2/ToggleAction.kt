/*
 * A click handler that inverts the stored checked value and then reports it, for example false
 * becomes true and the callback receives true.
 */
package app.premium2

import androidx.compose.runtime.MutableState

class ToggleAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        checkedDelegate.value = !checkedDelegate.value
        onCheckedChange(checkedDelegate.value)
    }
}
