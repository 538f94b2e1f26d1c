package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import creation.ui.ActionButton

// Recomposes the action button with the arguments it was first called with.
class ActionLambda(
    val index: Int,
    val selected: Long,
    val text: Long,
    val action: () -> Unit,
    val condition: Int,
    val shrug: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 1 in the saved flags forces recomposition; shrug is passed through untouched
        // as the default-argument mask.
        ActionButton(index, selected, text, action, p1, updateChangedFlags(condition or 1), shrug)
    }
}
