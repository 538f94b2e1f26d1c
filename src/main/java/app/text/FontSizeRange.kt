package app.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The sizes an auto-sized text may take: it starts at [max] and shrinks by [step] down to [min]. */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = DEFAULT_STEP,
) {
    init {
        require(min < max) { "min should be less than max, $this" }
        require(step.value > 0) { "step should be greater than 0, $this" }
    }

    companion object {
        private val DEFAULT_STEP = 1.sp
    }
}
