/*
 * Shows upload progress as a bar with a "current / total" label layered over it and an uploading
 * caption beneath. Variant 0 is the bare panel. Any other variant places that panel in a rounded
 * card inset 48dp on each side by calling itself with variant 0.
 */
package app.avatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import com.quarefen.magicapp.R
import progress.ProgressBar

@Composable
fun UploadProgressContent(
    variant: Int,
    current: Int,
    total: Int,
) {
    if (variant == 0) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.dialogBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box stacks the label over the bar, both centered, because later children draw
            // above earlier ones.
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center // Centers the progress bar and text inside the Box
            ) {
                // Progress is the floating-point fraction current / total; for example, 3 of 12
                // gives 0.25. A total of 0 yields NaN or infinity rather than throwing, and
                // nothing clamps the value, so a current above total passes a fraction above 1.
                ProgressBar(null, current.toFloat() / total, AppColors.accent, AppColors.track, 10)
                Text(
                    text = "$current / $total",
                    textAlign = TextAlign.Center,
                    style = AppTypography.headlineMedium.copy(color = AppColors.accent)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string.uploading),
                textAlign = TextAlign.Center,
                style = AppTypography.headlineMedium
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
    } else {
        Card(
            modifier = Modifier
                .padding(start = 48.dp, end = 48.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(22),
        ) {
            // The nested call passes variant 0, so it takes the plain branch and the card wraps a
            // single panel.
            UploadProgressContent(current = current, total = total, variant = 0)
        }
    }
}
