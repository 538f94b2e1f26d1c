/*
 * Draws a message dialog's content from a composable lambda object. Invoke first lets Compose skip
 * the group when nothing changed, then renders Body: a rounded surface card with an optional icon,
 * a centered title, optional details and a full-width dismiss button. All content comes from
 * constructor values, so one instance always draws the same dialog.
 */
package dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R

/** The message dialog's content: its icon, text and details, and a button that dismisses it. */
class ErrorDialogBody(
    private val iconRes: Int,
    private val kind: Int,
    private val text: String,
    private val details: String,
    private val onDismissRequest: Function0<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With bit 0 clear and the argument bits reporting no change, the group is kept as drawn;
        // changed 2 or 6 both give 2 and skip, changed 3 gives 3 and draws.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Body is wrapped in a composable lambda and called through the (Composer, Int) shape such
        // a lambda has at run time, because invoke itself is not composable.
        val content: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Body() {
        // The background comes before the padding, so the 24 dp inset lies inside the coloured,
        // rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An icon id of 0 means no icon, and its 16 dp spacer is dropped with it, so the title
            // starts right at the top padding.
            if (iconRes != 0) {
                Image(painterResource(iconRes), null, Modifier.size(48.dp))
                Spacer(Modifier.height(16.dp))
            }
            Text(text, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            // Empty details add neither the text nor the 8 dp gap above it.
            if (details.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(details, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(24.dp))
            // The button only calls onDismissRequest; any closing of the dialog happens in that
            // callback.
            Button(onClick = { onDismissRequest.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.got_it))
            }
        }
    }
}
