/*
 * The aging video screen. It reads the view model's state on each composition and draws, from top
 * to bottom: title, subtitle, a cover with a progress overlay, an error with a retry button, a
 * download button and a create button. The buttons send ProcessStep events to the view model. Only
 * the IdleEvent effect, collected once, navigates to the creation screen. A remembered flag goes
 * to each download's ScreenCallbacks.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.AppColors
import app.video.IdleEvent
import app.video.ProcessStep
import app.video.QualeTixViewModel
import app.video.ScreenCallbacks
import coil.compose.AsyncImage
import com.quarefen.magicapp.R

/**
 * The aging video tab: the config's title and subtitle over the cover, a progress while the video
 * is being made, a download of the finished video, and create, which opens the aging video
 * creation (the view model's IdleEvent effect).
 */
@Composable
fun QualeTixScreen(navController: NavHostController, viewModel: QualeTixViewModel) {
    val state = viewModel.state.value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The flag is remembered so its value survives recompositions. Every download click gets this
    // same state object.
    val downloadShown = remember { mutableStateOf(false) }
    // Because the key is constant, the collector starts once for the screen's time in composition.
    LaunchedEffect("side-effects_key") {
        viewModel.effect.collect { effect ->
            if (effect is IdleEvent) navController.navigate("ai_aging_video_creation_screen")
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(state.title.getText(context), color = AppColors.baseColor)
        Text(state.subTitle.getText(context), color = AppColors.baseColor)
        // weight(1f) gives the cover all the height left over after the texts and buttons.
        Box(modifier = Modifier.weight(1f).fillMaxWidth().clip(RoundedCornerShape(16.dp))) {
            val cover = state.cover
            // The url is used only when it is set and is not a video. Otherwise the placeholder is
            // loaded, so a cover with a video url shows its placeholder.
            AsyncImage(
                model = if (cover.url != null && !cover.isVideo) cover.url else cover.placeholder,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The spinner is drawn over the cover while either loading or creating is set.
            if (state.isLoading || state.showCreatingProgress) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        val error = state.error
        if (error != null) {
            // The text falls back in order: the error's own message, then its string resource,
            // then the generic something-went-wrong string.
            Text(error.message ?: error.messageResId?.let { stringResource(it) } ?: stringResource(R.string.something_went_wrong), color = AppColors.baseColor)
            // Retry sends ProcessStep.retry, even though the button is labelled continue.
            Button(onClick = { viewModel.onEvent(ProcessStep.retry) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.label_continue))
            }
        }
        val videoUrl = state.qualeTixUrl
        if (videoUrl != null) {
            // The button is shown only once a video url exists and is disabled while loading. Each
            // click builds a new ScreenCallbacks and invokes it with true.
            Button(
                onClick = { ScreenCallbacks(state, context, scope, downloadShown, viewModel, 0).invoke(true) },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.download)) }
        }
        // The click only sends ProcessStep.empty. Navigation to the creation screen happens only
        // through the IdleEvent effect collected above.
        Button(onClick = { viewModel.onEvent(ProcessStep.empty) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.aging_video))
        }
    }
}
