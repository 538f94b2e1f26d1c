@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.util2

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.focus.requireTransactionManager

/** Focus helpers under their shrunk names. */
object u1_2 {
    /** The focus owner's transaction manager (`requireTransactionManager`). */
    @JvmStatic
    fun g0(node: FocusTargetNode): FocusTransactionManager = node.requireTransactionManager()
}
