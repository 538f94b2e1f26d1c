package runtime

/** The composer's companion: [empty] is the marker of a slot that holds no remembered value yet. */
object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
