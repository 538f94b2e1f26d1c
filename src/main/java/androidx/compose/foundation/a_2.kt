package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation's background and click modifiers under their shrunk names. */
object a_2 {
    /** `background(color, shape)`. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** `clickable(onClick = onClick)`. */
    @JvmStatic
    fun e(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }

    /** `background(brush, shape, alpha)` with defaulted arguments: bit 2 leaves the shape rectangular. */
    @JvmStatic
    fun a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(
            brush,
            if (defaults and 2 != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape
        )

    /** `background(color, shape)` with the colour as its packed value. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
