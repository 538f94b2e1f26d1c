package androidx.lifecycle

/** Lifecycle's owner of a default view-model factory and extras under its shrunk name. */
typealias j_2 = HasDefaultViewModelProviderFactory
