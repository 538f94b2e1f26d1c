package model

/** The avatar style category as the screens name it. */
typealias CategoryUiModel = app.serialization.StyleCategoryUiModel

/** The avatar style as the screens name it. */
typealias StyleUiModel = app.serialization.StyleUiModel
