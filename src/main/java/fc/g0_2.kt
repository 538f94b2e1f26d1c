package fc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.theme.AppColors
import v0.runComposable

/**
 * The action of the action top bar ([kind] 2): a button of the drawable [actionIcon] that runs
 * [onAction]; nothing when there is no icon.
 */
class g0_2(
    private val actionIcon: Int?,
    private val onAction: Function0<Unit>?,
    private val kind: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.runComposable(0) { Action() }
    }

    @Composable
    private fun Action() {
        if (actionIcon != null) {
            IconButton(onClick = { onAction?.invoke() }) {
                Icon(painter = painterResource(actionIcon), contentDescription = null, tint = AppColors.baseColor)
            }
        }
    }
}
