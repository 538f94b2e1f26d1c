package runtime

/** The updater handed to a layout node's modifier materializer (`SkippableUpdater`). */
typealias SkippableUpdater = v0.v1_2
