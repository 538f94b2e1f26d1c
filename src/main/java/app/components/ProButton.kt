/*
 * A Material button with caller-chosen colours whose label comes from a string resource.
 */
package app.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** A filled button labelled with the string [text]. */
@Composable
fun ProButton(modifier: Modifier, onClick: () -> Any?, text: Int, backgroundColor: Color, contentColor: Color) {
    // onClick returns Any?, so it is wrapped in a lambda to fit Button's () -> Unit.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = contentColor)
    ) {
        // text is a resource id, resolved again on each recomposition.
        Text(stringResource(text))
    }
}
