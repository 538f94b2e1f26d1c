/*
 * Draws the generation countdown from the view model's state: a cancel button, a title, a progress
 * bar, the count with the minutes left, and a continue button. Both buttons hand off to
 * ActionLambda with different kinds: 6 with the view model and nav controller for cancel, 5 with
 * the permission launcher and view model for continue. The permission result comes back to the
 * view model as an ActionClicked event.
 */
package countdown

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.callbacks2.ActionLambda
import app.theme.AppColors
import com.quarefen.magicapp.R

/**
 * avatar_generation_status: how far the avatars' generation is, how many are made and the minutes
 * left; continue asks for the notification permission (API 33 on), close leaves the screen.
 */
@Composable
fun CountdownScreen(navController: NavHostController, viewModel: CountdownViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    // The launcher is registered during composition so it exists before any tap can launch it; a
    // grant sends ActionClicked(true), a refusal ActionClicked(false).
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.onEvent(ActionClicked(it))
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = { ActionLambda(6, viewModel, navController).invoke() }, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.cancel), color = AppColors.baseColor)
        }
        Text(stringResource(R.string.generating_piece_of_art), color = AppColors.baseColor)
        // Progress is clamped to 0..1, so a value of 1.3 once the time is over still draws a full
        // bar.
        LinearProgressIndicator(progress = { state.progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
        // Negative minutes show as 0: count 4 with -2 minutes reads "4 · 0 min".
        Text("${state.count} · ${state.minutesRemaining.coerceAtLeast(0)} min", color = AppColors.baseColor)
        Button(onClick = { ActionLambda(5, launcher, viewModel).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.label_continue))
        }
    }
}
