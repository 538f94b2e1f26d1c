package alledor.model

/** A style of the AI art screen, under the name this package's callers use. */
typealias Style2 = app.serialization.StyleUiModel
