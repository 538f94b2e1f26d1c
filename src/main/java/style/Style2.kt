package style

/** A style of the AI art screen: the UI model of a remote prompt style. */
typealias Style2 = app.serialization.StyleUiModel
