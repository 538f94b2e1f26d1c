package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import v0.runComposable

object IconUtils {
    /**
     * Material's Icon with the composer passed in; [tint] is a packed colour, and bit 2 of
     * [defaults] leaves the modifier at its default.
     */
    @JvmStatic
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        composer.runComposable(0) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                tint = Color(tint.toULong()),
            )
        }
    }
}
