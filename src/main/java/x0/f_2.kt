@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package x0

import androidx.compose.runtime.collection.MutableVector

/** Compose's mutable vector under its shrunk name. */
typealias f_2<T> = MutableVector<T>

/** An empty vector that starts on [content] as its storage. */
fun <T> f_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** Adds [element] at the end. */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
