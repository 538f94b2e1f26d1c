@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package l2

import androidx.compose.ui.focus.FocusTargetNode

/** The block that reads a focus target's properties, observed so that a change refreshes it. */
class a_2(private val node: FocusTargetNode, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        node.fetchFocusProperties()
    }
}
