/*
 * Holds three reusable header items for lazy lists. Each one is a full-width, start-aligned title
 * text taken from string resources.
 */
package app.avatar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quarefen.magicapp.R
import app.theme.AppColors
import theme.AppTypography

object TabItemContent {

    /**
     * Uses the material Text with the app's heading typography, overridden to the title colour and
     * 18 sp, unlike the other two items.
     */
    val STYLES_HEADER: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.styles),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = AppTypography.heading.copy(color = AppColors.titleText, fontSize = 18.sp)
        )
    }

    /**
     * Uses the material3 Text, styled with h6 from the androidx.compose.material theme in the
     * title colour.
     */
    val PACKS_ITEM: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = stringResource(R.string.packs),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6.copy(color = AppColors.titleText)
        )
    }

    /**
     * Styled the same as PACKS_ITEM, and shows the same styles string as STYLES_HEADER but in h6
     * typography.
     */
    val STYLES_ITEM: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = stringResource(R.string.styles),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6.copy(color = AppColors.titleText)
        )
    }
}
