@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i1

import androidx.compose.ui.Modifier

/** A modifier node under its shrunk name. */
typealias k_2 = Modifier.Node

/** The node itself (`Modifier.Node.node`). */
val Modifier.Node.a: Modifier.Node get() = node

/** Whether the node is attached. */
val Modifier.Node.J: Boolean get() = isAttached

/** The kinds of this node (`kindSet`). */
val Modifier.Node.c: Int get() = kindSet

/** The kinds of this node and the nodes after it (`aggregateChildKindSet`). */
val Modifier.Node.d: Int get() = aggregateChildKindSet

/** The node before this one in the chain (`parent`). */
val Modifier.Node.e: Modifier.Node? get() = parent

/** The node after this one in the chain (`child`). */
val Modifier.Node.f: Modifier.Node? get() = child
