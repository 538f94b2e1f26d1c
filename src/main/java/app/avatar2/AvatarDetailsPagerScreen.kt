/*
 * Shows the view model's images in a horizontal pager, with a cancel button, a loading spinner and
 * two action buttons. The state is read again on every recomposition. Back and cancel share one
 * remembered close callback. Download and share each send an event to the view model first. Then,
 * when the page on screen has an image URL, they launch their job on the IO dispatcher in the
 * composition's coroutine scope. Share also gets a callback that sends HomeTarget.INSTANCE to the
 * view model.
 */
package app.avatar2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.callbacks2.ActionLambda
import app.theme.AppColors
import app.ui3.SaveImageToGalleryJob
import app.ui3.ShareImageJob
import com.quarefen.magicapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * avatar_details: the post's images in a pager, opened at the selected one; the shown image can be
 * saved to the gallery or shared, and close leaves the screen.
 */
@Composable
fun AvatarDetailsPagerScreen(navController: NavHostController, viewModel: AvatarDetailsViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A negative initialIndex is clamped to 0, so -1 opens page 0. The page count lambda reads
    // images.size, so the pager follows the list as it grows or shrinks.
    val pagerState = rememberPagerState(initialPage = state.initialIndex.coerceAtLeast(0)) { state.images.size }
    // Keyed on the navigation controller and the view model, the same callback serves back and
    // cancel, and it is rebuilt only when either of them changes.
    val onClose = remember(navController, viewModel) { ActionLambda(3, navController, viewModel) }
    // While the screen is composed, system back goes to the same close callback as the cancel
    // button.
    BackHandler { onClose.invoke() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp)) {
        TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        // weight(1f) gives the pager all the height left after the cancel button, the spinner and
        // the button row.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            AvatarPageContent(0, state.images).invoke(this, page)
        }
        // The spinner is drawn under the pager and does not block it, so pages stay swipeable
        // while loading.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // The URL is taken again whenever the page changes, and the click lambdas capture it.
        // getOrNull gives null for an empty list, and the buttons then only send their event.
        val imageUrl = state.images.getOrNull(pagerState.currentPage)?.imageURL
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The event is sent whether or not there is a URL. The save to the gallery runs off
            // the main thread.
            Button(
                onClick = {
                    viewModel.onEvent(TabTarget.SECOND)
                    if (imageUrl != null) scope.launch(Dispatchers.IO) { SaveImageToGalleryJob(imageUrl, context).run() }
                },
                modifier = Modifier.weight(1f),
                content = { ActionButtonContent.downloadButton.invoke(this) },
            )
            Button(
                onClick = {
                    viewModel.onEvent(TabTarget.THIRD)
                    if (imageUrl != null) {
                        // The share job gets the context, the URL, an empty string, a callback
                        // that sends HomeTarget.INSTANCE, and null.
                        val share = ShareImageJob(context, imageUrl, "", { viewModel.onEvent(HomeTarget.INSTANCE) }, null)
                        // launch takes the job object itself as its suspend block, so the job must
                        // also be that function type.
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(Dispatchers.IO, block = share as suspend CoroutineScope.() -> Unit)
                    }
                },
                modifier = Modifier.weight(1f),
                // The share label and icon are white: the button is the dark grey of the app's secondary buttons.
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.secondaryBackground),
                content = { ActionButtonContent.shareButton.invoke(this) },
            )
        }
    }
}
