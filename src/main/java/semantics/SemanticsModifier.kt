/*
 * Lets Java code add semantics to a modifier by passing an untyped lambda.
 */
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose's `Modifier.semantics` under the name decompiled Java calls. */
object SemanticsModifier {
    /**
     * properties must take a SemanticsPropertyReceiver receiver. The cast is unchecked, so a
     * lambda of another shape fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
