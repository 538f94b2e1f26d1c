package rc

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.runComposable

/** The back button of the top bars ([kind] 0 the back bar, 1 the action bar): a click runs [onBack]. */
class k0_2(private val onBack: Function0<Unit>?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.runComposable(0) { BackButton() }
    }

    @Composable
    private fun BackButton() {
        IconButton(onClick = { onBack?.invoke() }) {
            Icon(painter = painterResource(R.drawable.ic_left_arrow), contentDescription = null, tint = AppColors.baseColor)
        }
    }
}
