/*
 * Shows the user's picture in a circle centred across the full width, loaded from its URI with
 * Coil, or the bundled account icon when there is none. A tap sets the caller's isImageHandled
 * flag and launches the image picker in the caller's coroutine scope.
 */
package profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.profile.ImagePickLauncher
import app.ui2.UriLauncherRequest
import coil.compose.AsyncImage
import com.quarefen.magicapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile picture (the account icon until the user has one); a tap opens the image picker and
 * marks the next picked image as not yet handled.
 */
@Composable
fun ProfileHeader(
    state: ProfileState,
    coroutineScope: CoroutineScope,
    isImageHandled: MutableState<Boolean>,
    imagePicker: UriLauncherRequest
) {
    // One modifier serves both branches, so the picture and the icon share the 102 dp circle and
    // the same tap.
    val modifier = Modifier
        .size(102.dp)
        .clip(CircleShape)
        .clickable {
            // Set before the launch below, so the flag is already false by the time a picked image
            // can come back.
            isImageHandled.value = false
            // ImagePickLauncher runs in a new coroutine in the given scope, so the tap handler
            // itself returns at once.
            coroutineScope.launch { ImagePickLauncher(imagePicker).invoke(this) }
        }
    // Centres the circle horizontally across the full width.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val uri = state.user.userURI
        // A null URI means the user has no picture yet, so the icon is drawn instead.
        if (uri != null) {
            // The account icon stands in while the remote image loads.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = modifier,
                placeholder = painterResource(R.drawable.ic_account),
                contentScale = ContentScale.Crop
            )
        } else {
            // Crop matches the remote branch, so both fill the circle the same way.
            Image(
                painter = painterResource(R.drawable.ic_account),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )
        }
    }
}
