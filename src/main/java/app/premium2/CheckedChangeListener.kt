package app.premium2

import androidx.compose.runtime.MutableState

/**
 * Stores the new checked value and forwards it to [onCheckedChange].
 */
class CheckedChangeListener(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedDelegate: MutableState<Boolean>,
    private val kind: Int
) : (Boolean) -> Unit {
    /**
     * Writes the shared state first, so onCheckedChange receives the value just stored; kind is
     * kept but not read here.
     */
    override fun invoke(isPremium: Boolean) {
        checkedDelegate.value = isPremium
        onCheckedChange(checkedDelegate.value)
    }
}
