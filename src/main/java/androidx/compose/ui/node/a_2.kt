@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** Compose's layout node under its shrunk name. */
typealias a_2 = LayoutNode

/** The layout node's chain of modifier nodes. */
val LayoutNode.T: NodeChain get() = nodes

/** The parent layout node. */
fun LayoutNode.q(): LayoutNode? = parent

/** The last node of the chain (`tail`). */
val NodeChain.d: Modifier.Node get() = tail

/** The first node of the chain (`head`). */
val NodeChain.e: Modifier.Node get() = head
