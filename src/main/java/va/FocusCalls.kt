@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package va

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.activeChild

/** The focused or focus-holding child of the node, if any (`activeChild`). */
fun a_2.A(node: FocusTargetNode): FocusTargetNode? = node.activeChild

/** Firebase Messaging's own preferences file. */
fun a_2.D(context: Context): SharedPreferences =
    context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
