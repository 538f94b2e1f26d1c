/*
 * Builds the home content as a lambda that pads a Box by the given insets, shows one of three
 * screens chosen by the current screen name, and then reports that name to the view model as a
 * ScreenOpenedAction.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.avatar.AvatarMainScreen as AvatarScreen
import app.avatar.PaywallViewModel
import androidx.compose.foundation.lazy.grid.LazyGridState
import app.ui3.QualeTixScreen
import app.ui.generation.ArtScreen
import app.video.QualeTixViewModel
import app.ads2.ArtViewModel

/**
 * Returns the lambda instead of drawing, so the caller supplies the padding; reading
 * screenName.value inside it makes the content recompose whenever the name changes.
 */
fun screenContent(
    navigator: NavHostController,
    avatarState: PaywallViewModel,
    screenState: LazyGridState,
    qualeTixModel: QualeTixViewModel,
    artModel: ArtViewModel,
    artState: LazyGridState,
    viewModel: AvatarViewModel,
    screenName: MutableState<String>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(modifier = Modifier.padding(innerPadding)) {
        // Debug log call for the current screen
        screenName.value
        zh.b_2.s(arrayOf<Any>())
        // Any name other than the three listed falls back to the avatar screen.
        when (screenName.value) {
            "ai_avatar_screen" -> AvatarScreen(navigator, avatarState, screenState)
            "ai_aging_video_screen" -> QualeTixScreen(navigator, qualeTixModel)
            "ai_art_screen" -> ArtScreen(navigator, artModel, artState)
            else -> AvatarScreen(navigator, avatarState, screenState)
        }
        // Runs on every recomposition of the Box content, so the same name can be sent more than
        // once.
        viewModel.onAction(ScreenOpenedAction(screenName.value))
    }
}
