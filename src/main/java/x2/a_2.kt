/*
 * Reads single fields out of a Constraints value packed into a Long, wrapping the Long again on
 * each call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x2

import androidx.compose.ui.unit.Constraints

/** Members of packed `Constraints` under their shrunk names. */
object a_2 {
    /**
     * True when maxWidth is not Constraints.Infinity.
     */
    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
