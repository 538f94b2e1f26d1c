package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import buttons.SecondaryButton
import v0.runComposable

/** Buttons called with the composer passed in. */
object Preconditions2 {
    /** [SecondaryButton] with the composer passed in. */
    @JvmStatic
    fun ActionButton(
        modifier: Modifier,
        onClick: Function0<*>,
        text: String,
        borderColor: Color,
        textColor: Color,
        composer: Composer,
        changed: Int
    ) {
        composer.runComposable(0) { SecondaryButton(modifier, { onClick() }, text, borderColor, textColor) }
    }
}
