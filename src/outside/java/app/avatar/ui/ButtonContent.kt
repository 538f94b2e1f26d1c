/*
 * Calls Preconditions2.ActionButton with the stored modifier, click handler, text and colors; the
 * stored flags get their lowest bit set and pass through updateChangedFlags first.
 */
package app.avatar.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.RuntimeSupport
import widgets.Preconditions2

class ButtonContent(
	val modifier: Modifier,
	val onClick: () -> Unit,
	val text: String,
	val containerColor: Long,
	val contentColor: Long,
	val flags: Int,
) : ((Composer, Int) -> Unit) {

	override fun invoke(p1: Composer, p2: Int) {
		val flags = RuntimeSupport.updateChangedFlags(this.flags or 1)
		Preconditions2.ActionButton(modifier, onClick, text, containerColor, contentColor, p1, flags)
	}
}
