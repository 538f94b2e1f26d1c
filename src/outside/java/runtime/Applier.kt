package runtime

/** The node applier of a composition, as the decompiled composables check it. */
typealias Applier = androidx.compose.runtime.Applier<*>
