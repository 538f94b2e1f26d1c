/*
 * Shows a modal dialog holding a rounded card on the secondary background, with an image, a white
 * centered title and a full-width button. The button's click and the dialog's own dismissal go to
 * separate callbacks.
 */
package gi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import com.quarefen.magicapp.R

/**
 * The "result is ready" dialog of the home screen: the image [imageRes], the title [titleRes] and
 * a button that runs [onSeeResult]; closing the dialog otherwise runs [onDismiss].
 */
@Composable
fun ResultDialog(
    onSeeResult: () -> Unit,
    onDismiss: () -> Unit,
    titleRes: Int = R.string.ai_avatar_ready,
    imageRes: Int = R.drawable.ic_new_avatars,
) {
    // Dialog does not close itself. Back presses and outside taps only call onDismiss, so the
    // caller has to stop composing ResultDialog there, and in onSeeResult too if the button should
    // close it.
    Dialog(onDismissRequest = onDismiss) {
        // The background comes before the padding, so the 24 dp inset sits inside the rounded
        // card. spacedBy puts 16 dp between the image, title and button, not at the edges.
        Column(
            modifier = Modifier
                .background(AppColors.secondaryBackground, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Image(painter = painterResource(imageRes), contentDescription = null)
            Text(stringResource(titleRes), color = Color.White, textAlign = TextAlign.Center)
            // This is the Material (not Material3) button: backgroundColor fills it with the
            // primary colour behind black text, at a fixed 48 dp height.
            Button(
                onClick = onSeeResult,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary, contentColor = Color.Black)
            ) {
                Text(stringResource(R.string.see_result))
            }
        }
    }
}
