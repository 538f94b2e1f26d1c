package s0

import androidx.compose.material.ripple.RippleAlpha

/** The ripple's alphas under their shrunk name. */
typealias h_2 = RippleAlpha

/** The alpha while dragged. */
val RippleAlpha.a: Float get() = draggedAlpha

/** The alpha while focused. */
val RippleAlpha.b: Float get() = focusedAlpha

/** The alpha while hovered. */
val RippleAlpha.c: Float get() = hoveredAlpha
