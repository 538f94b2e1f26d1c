@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package il

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.refreshFocusEventNodes
import v0.runComposable

/** Tells the focus event nodes around the node that its state changed (`refreshFocusEventNodes`). */
fun b_2.c0(node: FocusTargetNode) = node.refreshFocusEventNodes()

/** Calls [onBack] on the system back press while [enabled] (`BackHandler`). */
fun b_2.b(enabled: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    composer.runComposable(0) { androidx.activity.compose.BackHandler(if (defaults and 1 != 0) true else enabled, onBack) }
}
