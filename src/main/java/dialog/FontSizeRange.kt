package dialog

/** The size range of an auto-sized text. */
typealias FontSizeRange = app.text.FontSizeRange
