/*
 * Lays out the AI art screen's body as a column: a two-column lazy grid, then a create button
 * under it. The caller owns the state holders (dialog flag, selected index, grid scroll state) and
 * passes them in. The grid's items come from a ScreenCallbacks instance built from those holders.
 * The button asks the view model to generate through CommandLambda. ArtScreen is the tab's entry
 * and hands its arguments straight to FeedScreen.PremiumRewardScreen.
 */
package app.ui.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ads2.CommandLambda
import app.ads2.EditorState
import app.ads2.EditorViewModel
import app.components.AppButton
import app.rewarded.RewardedAdManager
import app.theme.AppColors
import app.video.ScreenCallbacks
import com.quarefen.magicapp.R

/**
 * The AI art screen's body: the grid that [ScreenCallbacks] fills (the prompt header, the style
 * sections and the recent works, [selectedIndex] the chosen one, [showDialog] its dialog) over the
 * create button, which asks the view model to generate.
 */
@Composable
internal fun RewardScreenContent(
    state: EditorState,
    showDialog: MutableState<Boolean>,
    selectedIndex: MutableIntState,
    viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") navController: NavController,
    listState: LazyGridState,
    focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") rewardedAd: RewardedAdManager?,
) {
    // Built with the caller's showDialog and selectedIndex, so whatever the grid content changes
    // in them shows up in the caller's state. It is rebuilt on each recomposition of this
    // function.
    val gridContent = ScreenCallbacks(state, focusRequester, viewModel, showDialog, selectedIndex, 1)
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        // weight(1f) gives the grid all the height the button leaves free, so a long grid scrolls
        // inside that space rather than pushing the button off the screen.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Runs the grid builder on this LazyGridScope, which adds its items to this grid.
            gridContent(this)
        }
        // Disabled while either state.isLoading or state.adLoading is true, so a tap cannot start
        // another request while one is under way.
        AppButton(
            text = stringResource(R.string.create_image),
            modifier = Modifier.padding(16.dp),
            enabled = !state.isLoading && !state.adLoading,
            onClick = { CommandLambda(viewModel, 1).invoke() }
        )
    }
}

/** The AI art screen as the home screen's art tab draws it. */
@Composable
fun ArtScreen(navController: NavController, viewModel: EditorViewModel, listState: LazyGridState) {
    // listState comes from the caller, so the grid keeps its scroll position for as long as the
    // caller keeps that state.
    FeedScreen.PremiumRewardScreen(navController, viewModel, listState)
}
