/*
 * Builds a notification-permission prompt in Compose. NotificationPermissionCard wraps
 * NotificationPermissionContent in a rounded, elevated card. The content stacks a cropped header
 * image, a centered title and description, and two full-width buttons. The caller's onDismiss
 * reaches both buttons: the first passes it into ActionLambda, and the second calls it directly.
 */
package app.avatar.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.callbacks2.ActionLambda
import com.quarefen.magicapp.R
import buttons.SecondaryButton
import components.AppButton as PrimaryButton
import app.theme.AppColors

@Composable
fun NotificationPermissionCard(iconRes: Int, context: Context, onDismiss: () -> Unit) {
    Card(
        shape = RoundedCornerShape(22.dp),
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth(),
        elevation = 8.dp
    ) {
        NotificationPermissionContent(iconRes, context, onDismiss)
    }
}

@Composable
fun NotificationPermissionContent(iconRes: Int, context: Context, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background, RectangleShape)
    ) {
        // The header row is a fixed 200dp tall. The image fills it with ContentScale.Crop, so an
        // icon of any aspect ratio is scaled to cover the row, the overflow is cut off, and the
        // bottom corners are then rounded by clip.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(bottomEnd = 22.dp, bottomStart = 22.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = stringResource(R.string.allow_notification_title),
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp).fillMaxWidth(),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.allow_notification_desc),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The buttons get 24dp padding on every side, while the text above has no side padding and
        // is centered instead.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp)
        ) {
            // Opens the app's system settings, where notifications are allowed, then closes.
            PrimaryButton(
                Modifier.fillMaxWidth().height(50.dp),
                {
                    // A new ActionLambda is built from 12, the context and onDismiss, and invoked
                    // at once with (), so nothing is held across clicks or recompositions.
                    ActionLambda(12, context, onDismiss)()
                },
                R.string.enable_push_notifications
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Only closes the prompt.
            SecondaryButton(
                Modifier.fillMaxWidth().height(50.dp),
                { onDismiss() },
                stringResource(R.string.later),
                AppColors.buttonBackground,
                AppColors.accent
            )
        }
    }
}
