/*
 * Draws a button label by resolving textRes through getString, centering it and cutting it off
 * with an ellipsis after maxLines lines. It is declared on RowScope, so it can be called only
 * inside a row-scoped lambda such as Button's content.
 */
package app.avatar.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import q0.b
import xe.getString

@Composable
internal fun RowScope.ButtonTextContent(textRes: Int, color: Color, maxLines: Int) {
    Text(
        text = getString(textRes),
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = MaterialTheme.typography.b,
    )
}
