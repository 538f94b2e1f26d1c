/*
 * Calls PaintUtils.ActionRow with the stored values, passing flags with its lowest bit set through
 * updateChangedFlags.
 */
package app.avatar.ui

import androidx.compose.runtime.Composer
import common.PaintUtils
import runtime.RuntimeSupport

class ActionRowContent(
	val enabled: Boolean,
	val secondary: Boolean,
	val onAction: () -> Unit,
	val flags: Int,
) : ((Composer, Int) -> Unit) {

	override fun invoke(p1: Composer, p2: Int) {
		PaintUtils.ActionRow(enabled, secondary, onAction, p1,
			RuntimeSupport.updateChangedFlags(flags or 1))
	}
}
