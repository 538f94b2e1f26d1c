/*
 * Exposes Composer.Empty, the marker a composer returns for a slot that holds nothing yet.
 */
package runtime

object ComposerCompanion {
    val empty: Any? get() = androidx.compose.runtime.Composer.Empty
}
