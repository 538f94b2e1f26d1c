/*
 * Draws the pro string resource in the theme's caption style, coloured with the app's primary
 * background colour.
 */
package saved

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.quarefen.magicapp.R

/** The label of the Pro badge. */
@Composable
fun BackButtonLabel() {
    Text(
        text = stringResource(R.string.pro),
        color = AppColors.primaryBackground,
        style = MaterialTheme.typography.caption
    )
}
