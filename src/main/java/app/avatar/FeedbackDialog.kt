package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import com.quarefen.magicapp.R

/**
 * The feedback dialog after a low rating (ComposableWrapper kind 2, whose body the first commit
 * does not hold): [title] and [description], a send button that asks for the support e-mail, and
 * a close.
 */
@Composable
fun FeedbackDialog(sendFeedback: () -> Unit, close: () -> Unit, title: String?, description: String?) {
    Dialog(onDismissRequest = close) {
        Column(
            modifier = Modifier.fillMaxWidth().background(AppColors.secondaryBackground, RoundedCornerShape(22.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(title ?: stringResource(R.string.feedback), color = AppColors.baseColor)
            if (description != null) Text(description, color = AppColors.baseColor)
            Button(onClick = sendFeedback, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.send)) }
            TextButton(onClick = close, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        }
    }
}
