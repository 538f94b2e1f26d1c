@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package il

import android.content.Context
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.refreshFocusEventNodes
import app.support.EmojiMetadataParser

/** Tells the focus event nodes around the node that its state changed (`refreshFocusEventNodes`). */
fun b_2.c0(node: FocusTargetNode) = node.refreshFocusEventNodes()

/** The text of a subscription period such as "1W" or "3D". */
fun b_2.P(context: Context, period: String): String? = EmojiMetadataParser.formatPeriod(context, period)
