@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package l2

import androidx.compose.ui.text.ParagraphInfo

/** A paragraph of a multi-paragraph text with its ranges, under its shrunk name. */
typealias k_2 = ParagraphInfo

val ParagraphInfo.b: Int get() = startIndex
val ParagraphInfo.c: Int get() = endIndex
val ParagraphInfo.d: Int get() = startLineIndex
val ParagraphInfo.e: Int get() = endLineIndex
val ParagraphInfo.f: Float get() = top
val ParagraphInfo.g: Float get() = bottom
