/*
 * Shows the avatar pack details from the view model's viewState: a cancel button, the pack's title
 * and description, a three-column grid of its style images and a continue button. Taps and the
 * system back press go through DispatchAction, kind 0 for back and 1 for continue. Navigation
 * happens in PackDetailsCollector, which a LaunchedEffect starts with the nav controller.
 */
package cyvedex

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import coil.compose.AsyncImage
import com.quarefen.magicapp.R

/**
 * avatar_pack_details_screen: the pack's title, description and style images; continue starts the
 * avatar creation from the pack's styles, back leaves (both through the view model's effects).
 */
@Composable
fun CyveDexScreen(navController: NavHostController, viewModel: CyveDexViewModel = hiltViewModel()) {
    val state = viewModel.viewState.value
    // Remembered per view model, so both actions are built once and rebuilt only if the view model
    // instance changes.
    val onBack = remember(viewModel) { DispatchAction(viewModel, 0) }
    val onContinue = remember(viewModel) { DispatchAction(viewModel, 1) }
    // The key is a constant string, so the collector starts once when the screen enters
    // composition, is not restarted on recomposition and is cancelled when the screen leaves.
    LaunchedEffect("side-effects_key") { PackDetailsCollector(viewModel, navController).invoke(this) }
    // The system back press sends the same action as the cancel button.
    BackHandler { onBack.invoke() }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        val details = state.packDetails
        // Until the pack details are filled in, only the cancel and continue buttons show.
        if (details != null) {
            Text(details.title, color = AppColors.baseColor)
            Text(details.desc, color = AppColors.baseColor)
            // weight(1f) gives the grid the height left between the texts and the button, which
            // keeps continue at the bottom.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(details.styles) { style ->
                    AsyncImage(
                        model = style.image,
                        contentDescription = style.title,
                        modifier = Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // Disabled while state.loading is true, so taps during a load send nothing.
        Button(
            onClick = { onContinue.invoke() },
            enabled = !state.loading,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
        ) { Text(stringResource(R.string.label_continue)) }
    }
}
