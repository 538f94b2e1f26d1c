package screens

import app.avatar.LazyItemsBuilder

/**
 * The lazy grid of [items] (kind 1 of [LazyItemsBuilder]); a tap hands the item to [onClick].
 */
fun ImagesGridContent(kind: Int, items: List<Any>, onClick: (Any) -> Any): LazyItemsBuilder =
    LazyItemsBuilder(kind, items) { onClick(it) }
