/*
 * Draws a static preview of the paywall title text through runComposable.
 */
package paywall

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.runComposable

/** Preview: the paywall's title with the premium word. */
fun showPremiumTitle(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
    composer.runComposable(0) {
        // The premium word is read as a string of its own and passed as the title resource's
        // format argument, so it fills the title's placeholder.
        Text(
            text = stringResource(R.string.paywall_switcher_two_btns_title, stringResource(R.string.premium)),
            color = AppColors.text,
        )
    }
