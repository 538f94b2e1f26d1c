package runtime

/** The composer's empty slot marker. */
object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
