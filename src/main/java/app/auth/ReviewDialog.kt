/*
 * Shows a modal progress card while photos upload: a spinner, the uploading text and a counter,
 * stacked and centred on a rounded card in the secondary background colour. It keeps no state, so
 * the caller updates it by recomposing with a new index and total and removes it by no longer
 * calling it.
 */
package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppColors
import com.quarefen.magicapp.R

/** The upload progress: photo [index] of [total]; it cannot be dismissed. */
@Composable
fun ReviewDialog(index: Int, total: Int) {
    // Back presses and outside taps are switched off and the dismiss callback does nothing, so the
    // dialog goes away only when the caller stops composing it.
    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Column(
            modifier = Modifier
                .background(AppColors.secondaryBackground, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CircularProgressIndicator(color = AppColors.primary)
            Text(stringResource(R.string.uploading), color = Color.White)
            // The numbers are shown exactly as passed: ReviewDialog(2, 5) shows 2/5, and nothing
            // limits index to the range 1 to total.
            Text("$index/$total", color = Color.White)
        }
    }
}
