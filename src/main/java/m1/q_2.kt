@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package m1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.Owner

/** Compose's focus target node and its focus state under their shrunk names. */
typealias q_2 = FocusTargetNode
typealias o_2 = FocusStateImpl

/** The node's focus state. */
fun FocusTargetNode.L0(): Enum<*> = focusState

/** Sets the node's focus state. */
fun FocusTargetNode.O0(state: FocusStateImpl) {
    focusState = state
}

/** The node's focus properties, read from its property modifiers (`fetchFocusProperties`). */
fun FocusTargetNode.K0(): FocusProperties = fetchFocusProperties()

private fun flagField(name: String) = FocusTargetNode::class.java.getDeclaredField(name).apply { isAccessible = true }

private val processingCustomExit = flagField("isProcessingCustomExit")
private val processingCustomEnter = flagField("isProcessingCustomEnter")

/** Whether the node's custom exit is running (guards re-entry). */
var FocusTargetNode.K: Boolean
    get() = processingCustomExit.getBoolean(this)
    set(value) = processingCustomExit.setBoolean(this, value)

/** Whether the node's custom enter is running (guards re-entry). */
var FocusTargetNode.L: Boolean
    get() = processingCustomEnter.getBoolean(this)
    set(value) = processingCustomEnter.setBoolean(this, value)

/** The custom enter destination (`FocusProperties.enter`). */
val FocusProperties.j: (FocusDirection) -> FocusRequester get() = enter

/** The custom exit destination (`FocusProperties.exit`). */
val FocusProperties.k: (FocusDirection) -> FocusRequester get() = exit

/** The node's coordinator, null before it is attached. */
val Modifier.Node.v: NodeCoordinator? get() = coordinator

/** The layout node the coordinator measures. */
val NodeCoordinator.w: LayoutNode get() = layoutNode

/** The owner (the Compose view) of an attached layout node. */
val LayoutNode.w: Owner? get() = owner
