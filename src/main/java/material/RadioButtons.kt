/*
 * Calls Material's RadioButton for callers that pass the composer and a defaults bitmask
 * explicitly. Each argument whose bit is set goes back to RadioButton's own default before the
 * button is composed through runComposable.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import v0.runComposable

/** Material's radio button. */
object RadioButtons {
    /** `RadioButton`; a set bit of [defaults] (one per argument, in order) leaves that argument at its default. */
    @JvmStatic
    fun radioButton(
        selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, colors: RadioButtonColors?, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // Bits count from selected at 0, so modifier is bit 2 and colors bit 5; for example,
        // defaults 0b100100 drops modifier and colors.
        fun given(index: Int) = defaults and (1 shl index) == 0
        composer.runComposable(0) {
            // A null onClick stays null, and any other Function0 is wrapped. A null modifier,
            // interaction source or colors falls back to the default even when its bit is clear,
            // and the fallback interaction source is remembered across recompositions.
            RadioButton(
                selected = selected,
                onClick = onClick?.let { { it() } },
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(3)) enabled else true,
                interactionSource = if (given(4) && interactionSource != null) interactionSource
                    else androidx.compose.runtime.remember { MutableInteractionSource() },
                colors = if (given(5) && colors != null) colors else RadioButtonDefaults.colors(),
            )
        }
    }
}
