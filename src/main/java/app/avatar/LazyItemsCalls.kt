package app.avatar

/** The per-index content type of lazy items: the transform of the item at that index. */
typealias ItemContentType = IndexedMapLambda

/** A lazy row's cell content under the name the item builders use. */
typealias RowItemContent = ItemContentLambda

/** The content types of the category chips: none, as for every item of these lists. */
object ContentTypeLambdas {
    val categories: (Any?) -> Any? get() = NullResultLambda.THIRD
}
