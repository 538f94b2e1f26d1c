/*
 * Shows an intro offer's title as bold h4 text in the app's base colour, centred across the full
 * width with 24dp of padding on each side.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui2.TextResource

/** The intro offer's title, centred across the screen. */
@Composable
fun OfferTitle(title: TextResource) {
    // The title is read through the composition's current context. Padding comes after
    // fillMaxWidth, so the text spans the full width less 24dp on each side.
    Text(
        text = title.getText(LocalContext.current),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4.copy(color = AppColors.baseColor, fontWeight = FontWeight.Bold),
    )
}
