package va

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import v0.runComposable

/** Compose UI's drawable resource painter under its shrunk name. */
object a_2 {
    @JvmStatic
    fun M(id: Int, composer: Composer): Painter = composer.runComposable(0) { painterResource(id) }

    /** The same, called from composable code. */
    @Composable
    fun M(id: Int): Painter = painterResource(id)
}
