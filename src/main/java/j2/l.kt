package j2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Compose UI's semantics modifier under its shrunk name. */
object l {
    /** `semantics(mergeDescendants, properties)`; [properties] is handed the semantics receiver. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (properties as (Any?) -> Any?).invoke(this) }
}
