package measure

import androidx.compose.ui.Modifier

/** The materializer of a layout node's modifier (`materializerOf`). */
object LayoutMaterializer {
    @JvmStatic
    fun materializerOf(modifier: Modifier) = b2.z0_2.j(modifier)
}
