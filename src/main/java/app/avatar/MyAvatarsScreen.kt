/*
 * Shows the user's saved avatar and pack posts in a two-column grid under a back button and a
 * title, with a placeholder line when both lists are empty. Navigation effects from the view model
 * are collected while the screen is composed, and both the back gesture and the button pop the
 * back stack.
 */
package app.avatar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import app.paywall.PaywallLambda
import com.quarefen.magicapp.R

/**
 * my_avatars: the user's avatar posts and avatar pack posts; a tap opens the post's preview, and a
 * result just made (showAvatar or showCyveDex) opens its preview at once.
 */
@Composable
fun MyAvatarsScreen(navController: NavHostController, viewModel: AvatarViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    // Keyed on the controller, so the tap handler handed to the grid is made once and rebuilt only
    // when a different controller is passed.
    val openPost = remember(navController) { NavGraphBuilder(navController, 0) }
    // The constant key starts collection once when the screen enters composition and cancels it
    // when the screen leaves; effects other than CyveDexRoute are ignored.
    LaunchedEffect("side-effects_key") {
        viewModel.effect.collect { effect ->
            if (effect is CyveDexRoute) {
                // post is always the literal null here; with showAvatar true and showCyveDex
                // false, the route ends in showAvatar=true&showCyveDex=false.
                navController.navigate("avatar_pack_preview?post=null&showAvatar=${effect.showAvatar}&showCyveDex=${effect.showCyveDex}")
            }
        }
    }
    BackHandler { navController.popBackStack() }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        Text(stringResource(R.string.my_avatars), color = AppColors.baseColor)
        // The lists are joined only to test for emptiness; the grid below still receives the two
        // lists separately.
        val posts = state.avatars + state.cyveDexAvatars
        if (posts.isEmpty()) {
            Text(stringResource(R.string.here_will_be_saved_avatars), color = AppColors.baseColor)
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The packs, then the avatars, each under its header.
            PaywallLambda(state.cyveDexAvatars, state.avatars, openPost, 3).invoke(this)
        }
    }
}
