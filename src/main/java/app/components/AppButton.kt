/*
 * Wraps Material's Button in the app's fixed width, height, corner radius and colours, so callers
 * choose only the label, modifier, enabled state and click.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The app's full-width main button labelled [text]; a disabled button is greyed and takes no taps. */
@Composable
fun AppButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // The caller's modifier comes before fillMaxWidth and the 56 dp height. Its padding therefore
    // sits outside the button, and its size is overridden.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(56.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.primary,
            contentColor = Color.Black,
            disabledBackgroundColor = AppColors.secondaryBackground,
            disabledContentColor = Color.Gray
        )
    ) {
        Text(text)
    }
}
