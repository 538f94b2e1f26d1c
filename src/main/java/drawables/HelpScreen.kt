package drawables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object HelpScreen {
    /** The painter of the drawable resource [id]. */
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = va.a_2.M(id, composer)
}
