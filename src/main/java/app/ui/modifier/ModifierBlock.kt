package app.ui.modifier

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layer's set-up, as `t8.a_2.V` hands it to a modifier; [kind] 22 (the profile tab row) clips to the layer's bounds. */
class ModifierBlock(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.clip = true
    }
}
