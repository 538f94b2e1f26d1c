package dialog

import text.TextStyleSpec

/** The size range of an auto-sized text, from its packed text units. */
fun FontSizeRange(min: Long, max: Long): app.text.FontSizeRange =
    app.text.FontSizeRange(TextStyleSpec.textUnit(min), TextStyleSpec.textUnit(max))
