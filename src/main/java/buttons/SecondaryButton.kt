/*
 * Wraps Material's OutlinedButton with 16 dp rounded corners and a 1 dp border, leaving the text,
 * colours and click to the caller.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An outlined button labelled [text]: a [borderColor] border and [textColor] label, no fill. */
@Composable
fun SecondaryButton(modifier: Modifier, onClick: () -> Unit, text: String, borderColor: Color, textColor: Color) {
    // The transparent background lets whatever is behind the button show inside its border.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent, contentColor = textColor)
    ) {
        // Text gets no colour of its own, so it draws in the button's content colour, textColor.
        Text(text)
    }
}
