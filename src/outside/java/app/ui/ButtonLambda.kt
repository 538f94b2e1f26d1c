/*
 * Renders passed as a Button, TopBar or SectionHeader depending on access, and forwards action
 * with the composer.
 */
package app.ui

import app.components.Button
import app.headers.SectionHeader
import app.toolbar.TopBar
import runtime.Composer
import runtime.ComposerUtils

class ButtonLambda(
    val passed: String,
    val action: () -> Unit,
    val unit: Int,
    val access: Int,
) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Access 0 selects Button, 1 selects TopBar and any other value selects SectionHeader.
        // Each receives unit ORed with 1 through updateChangedFlags.
        when(access) {
            0 -> passed.Button(action, p1, ComposerUtils.updateChangedFlags(unit or 1))
            1 -> passed.TopBar(action, p1, ComposerUtils.updateChangedFlags(unit or 1))
            else -> passed.SectionHeader(action, p1, ComposerUtils.updateChangedFlags(unit or 1))
        }
    }
}
