/*
 * Supplies the splash graph's video onboarding destination as a lambda object whose invocation
 * composes VideoOnboardingScreen with the given composer. The screen reads the view model's
 * current state during composition and pages through its screens in a horizontal pager sized by
 * the screen count. The continue button passes the pager state, coroutine scope, view model and
 * context to ScreenActionCallback.
 */
package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.auth.ScreenActionCallback
import app.callbacks2.OnboardingState
import app.callbacks2.VideoOnboardingViewModel
import coil.compose.AsyncImage
import v0.runComposable

/** Destinations of the splash graph given as composable lambdas. */
object NavComposables {
    /** The "video_onboarding_screen" destination. */
    @JvmField
    val videoOnboarding: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit = VideoOnboardingContent()
}

class VideoOnboardingContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Runs the screen under the caller's composer; the animated scope, back stack entry and
        // change flags are not passed on.
        composer.runComposable(0) { VideoOnboardingScreen() }
    }
}

/**
 * The video onboarding: one page per screen of the view model's state, its cover and title, and the
 * continue button when the config shows it, which turns to the next page and on the last leaves for the paywall.
 */
@Composable
fun VideoOnboardingScreen(viewModel: VideoOnboardingViewModel = hiltViewModel()) {
    // The cast expects the view model's state to hold an OnboardingState; any other value throws
    // ClassCastException.
    val state = viewModel.state.value as OnboardingState
    val context = LocalContext.current
    // The page count is read through a lambda, so a later change in the number of screens resizes
    // the pager without recreating its state.
    val pagerState = rememberPagerState { state.screens.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { page ->
            val screen = state.screens[page]
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(
                    model = if (screen.cover.isVideo) screen.cover.defaultImageRes else screen.cover.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentScale = ContentScale.Crop,
                )
                Text(screen.title.getText(context), Modifier.padding(16.dp))
            }
        }
        // When the button is hidden, only swiping moves between pages.
        if (state.showContinueButton) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                // The callback gets the coroutine scope and pager state so a click can move the
                // pager, plus the view model and context.
                Button(onClick = ScreenActionCallback(1, scope, pagerState, viewModel, context)) {
                    Text(state.textContinueButton.getText(context))
                }
            }
        }
    }
}
