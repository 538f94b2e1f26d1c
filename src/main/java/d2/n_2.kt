@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package d2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutNode

/** Helpers of delegatable nodes under their shrunk names. */
object n_2 {
    /** The layout node the node is attached to (`requireLayoutNode`). */
    @JvmStatic
    fun e(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /** Takes the last node off the stack, or null when there is none. */
    @JvmStatic
    fun b(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

/** A node that delegates to other nodes under its shrunk name. */
typealias o_2 = DelegatingNode

/** The first node it delegates to (`delegate`). */
val DelegatingNode.L: Modifier.Node? get() = delegate

/** Observer node helpers under their shrunk names. */
object k0_2 {
    /** Runs [block], observing its snapshot reads for the node (`observeReads`). */
    @JvmStatic
    fun <T> k(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)
}
