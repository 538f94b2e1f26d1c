/*
 * Implements RadioButtonColors from three packed colour longs, picks one from the enabled and
 * selected flags and returns it as Compose state. Equality and hashing compare the three longs, so
 * two instances built from the same colours are interchangeable.
 */
package material

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Material's radio button colors (`RadioButtonDefaults.colors`), the colors given as packed
 * values: an enabled button animates to its selected or unselected color.
 */
class RadioColors(
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val disabledColor: Long
) : RadioButtonColors {
    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Disabled takes priority over selection: a disabled, selected button still gets
        // disabledColor.
        val target = Color(
            when {
                !enabled -> disabledColor
                !selected -> unselectedColor
                else -> selectedColor
            }.toULong()
        )
        // Only enabled buttons animate, over 100 ms. A disabled button switches at once, and
        // rememberUpdatedState keeps the same State object across recompositions.
        return if (enabled) {
            animateColorAsState(target, tween(durationMillis = 100))
        } else {
            rememberUpdatedState(target)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RadioColors) return false
        return selectedColor == other.selectedColor && unselectedColor == other.unselectedColor &&
            disabledColor == other.disabledColor
    }

    /**
     * Combines the three longs in the order equals compares them, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedColor.hashCode()
        result = 31 * result + unselectedColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        return result
    }
}
