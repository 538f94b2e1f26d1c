/*
 * Draws the stored text centered, in the stored color and the button style read from the
 * type-scale local, as row content.
 */
package app.avatar.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import arrange.RowContentScope
import material.TextComposables
import material.TypeScaleLocals

class ButtonLabelContent(
	val text: String,
	val color: Long
) : ((RowContentScope, Composer, Int) -> Unit) {

	override fun invoke(
		rowScope: RowContentScope, p2:
		Composer, p3: Int
	) {

		// This three-parameter content masks p3 with 0x51; only when the result is 0x10 and the
		// composer is skipping is the earlier output kept.
		if ((p3 and 0x51) != 0x10 || !p2.skipping) {
			val style = p2.consume(TypeScaleLocals.localTypeScale).buttonStyle
			val align = TextAlign.Center
			TextComposables.text(
				text, null, color, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
				style, p2, 0, 0, 65018,
			)
		} else {
			p2.skipToGroupEnd()
		}
	}
}
