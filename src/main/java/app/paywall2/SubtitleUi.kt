/*
 * One subtitle entry with an id, text and an Int image value.
 */
package app.paywall2

import app.ui2.TextResource

data class SubtitleUi(val id: String, val text: TextResource, val image: Int)
