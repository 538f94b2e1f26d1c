/*
 * Turns a string resource and a list of colours into a confirm-button face. The colours go
 * straight into a linear-gradient brush painted behind a centred label, and the label text is
 * looked up by getString on each composition. Being private, it can only be called from within
 * this file.
 */
package app.avatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import q0.b
import xe.getString

/**
 * Gradient-filled rounded bar, 60dp tall, with centred label text.
 */
@Composable
private fun ConfirmButtonContent(textRes: Int, linearGradientColors: List<Color>) {
    // The gradient uses its default endpoints, so it runs diagonally from the box's top-left to
    // its bottom-right. Pass at least two colours, because Compose rejects a linear gradient with
    // fewer and no colour stops.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = linearGradientColors,
                ),
                shape = RoundedCornerShape(16.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Label uses the background colour so it contrasts with the gradient fill.
        Text(
            text = getString(textRes),
            color = AppColors.background,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.b,
        )
    }
}
