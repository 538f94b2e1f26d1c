package q0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Material's Icon under its shrunk name: the painter tinted with a packed colour. */
object b2_2 {
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) = material.IconUtils.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
