@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package i1

import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier

/** Whether a modifier element is not made in composition (no `Modifier.composed` element). */
object h_2 {
    @JvmField
    val a: (Modifier.Element) -> Boolean = { it !is ComposedModifier }
}

/** Whether every element of the modifier satisfies [predicate] (`Modifier.all`). */
fun Modifier.c(predicate: (Modifier.Element) -> Boolean): Boolean = all(predicate)

/** Folds the elements from the outermost in (`Modifier.foldIn`). */
fun <R> Modifier.a(initial: R, operation: (R, Modifier.Element) -> R): R = foldIn(initial, operation)
