package app.ui.generation

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ads2.EditorViewModel

/** The AI art screen as the home scaffold draws it, with the home's grid state (the screen keeps its own). */
@Composable
fun ArtScreen(navController: NavController, viewModel: EditorViewModel, @Suppress("UNUSED_PARAMETER") gridState: LazyGridState) {
    FeedScreen.PremiumRewardScreen(navController, viewModel)
}
