package app.avatar

/** The per-index content type of lazy items: the transform of the item at that index. */
typealias ItemContentType = IndexedMapLambda
