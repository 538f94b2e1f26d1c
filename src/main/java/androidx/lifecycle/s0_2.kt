package androidx.lifecycle

/** The view models' saved-state handle under the name the graph's code gives it. */
typealias s0_2 = SavedStateHandle
