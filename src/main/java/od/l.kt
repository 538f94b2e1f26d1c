package od

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import v0.runComposable

/**
 * The factory of a click-consuming modifier without ripple, a composable function of the modifier,
 * the composer and the changed flags: the modifier takes clicks, shows no indication and does
 * nothing with them.
 */
class l private constructor() : dk.l {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).runComposable(0) {
            (modifier as Modifier).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
        }

    companion object {
        @JvmField
        val a = l()
    }
}
