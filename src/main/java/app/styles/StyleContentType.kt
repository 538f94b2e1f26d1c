package app.styles

import app.avatar.NullResultLambda

/** The content type of the style cells: none, as for every item of these lists. */
val StyleContentType: (Any?) -> Any? get() = NullResultLambda.THIRD
