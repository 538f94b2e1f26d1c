/*
 * Builds a Material Button that sets its background color through ButtonDefaults.buttonColors. It
 * leaves the label to ButtonTextContent, passing the text color and line limit through unchanged.
 */
package app.avatar.ui

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ActionButtonWrapper(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    textRes: Int,
    backgroundColor: Color,
    contentColor: Color,
    maxLines: Int,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
    ) {
        // ButtonTextContent is a RowScope extension, so it is callable here only because Button's
        // content lambda runs in RowScope.
        ButtonTextContent(
            textRes = textRes,
            color = contentColor,
            maxLines = maxLines,
        )
    }
}
