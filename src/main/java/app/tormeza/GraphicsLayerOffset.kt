/*
 * Sets a layer's vertical translation from a shared position, using the offset that mode picks.
 */
package app.tormeza

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

private class GraphicsLayerOffset(private val mode: Int, private val currentPosition: MutableFloatState) : Function1<GraphicsLayerScope, Unit> {
            override fun invoke(graphicsLayer: GraphicsLayerScope) {
                // Mode 0 uses the position as is; mode 1 subtracts half the layer height, so 200 -
                // 80/2 = 160; any other mode subtracts 25dp in pixels, so 200 - 2.0*25 = 150 at
                // density 2.
                when(mode) {
                    0 -> {
                        graphicsLayer.translationY =
                            currentPosition
                                .floatValue
                    }
                    1 -> {
                        graphicsLayer.translationY =
                            currentPosition.floatValue -
                                    graphicsLayer.size.height / 2            }
                    else -> {
                        graphicsLayer.translationY =
                            currentPosition.floatValue -
                                    graphicsLayer.density * 25
                    }
                }
            }
        }
