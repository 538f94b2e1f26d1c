package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation's background and click modifiers under their shrunk names. */
object a_2 {
    /** `background(color, shape)`. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** `background(color, shape)` with the colour as its packed value. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** `clickable(onClick = onClick)`. */
    @JvmStatic
    fun e(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick() }
}
