/*
 * Renders a text button composable chosen by kind, passing the captured modifier, text, click
 * handler and flags with the lowest bit set. The int argument is unused.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.callbacks2.ActionLambda
import app.components.ActionButtons
import app.paywall2.PaywallScreensKt
import app.paywall3.ComposableScreens
import billing.ComposeUtils

class TextButtonLambda(
    val flags: Int,
    val kind: Int,
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 3 and takes text before modifier, the reverse of the primary constructor. It
     * accepts only an ActionLambda, matching the cast in that branch.
     */
    constructor(text: String, modifier: Modifier, action: ActionLambda, flags: Int) :
        this(flags, 3, modifier, text, action)

    override fun invoke(composer: Composer, int: Int) {
        when (kind) {
            0 -> ComposableHelper.PaywallTextButton(modifier = modifier, text = text, onClick = onClick, composer, updateChangedFlags(flags or 1))
            1 -> ComposableScreens.PaywallTextButton(modifier = modifier, text = text, onClick = onClick, composer, updateChangedFlags(flags or 1))
            2 -> PaywallScreensKt.PaywallTextButton(modifier = modifier, text = text, onClick = onClick, composer, updateChangedFlags(flags or 1))
            // Building kind 3 through the primary constructor with any other click function makes
            // this cast throw.
            3 -> ActionButtons.ActionButton(text = text, modifier = modifier, action = onClick as ActionLambda, composer, updateChangedFlags(flags or 1))
            else -> ComposeUtils.PaywallTextButton(modifier = modifier, text = text, onClick = onClick, composer, updateChangedFlags(flags or 1))
        }
    }
}
