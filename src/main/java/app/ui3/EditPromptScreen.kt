/*
 * Lets the user edit a prompt and regenerate it in the same style. The screen reads the view
 * model's state as a CreationPrompt. Each keystroke goes to the view model as PromptUpdated, and
 * the generate button sends GenerateClicked. The view model answers with a GenerateImages effect,
 * which the launched collector turns into navigation to the results route. Cancel and back both
 * pop the back stack.
 */
package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import com.quarefen.magicapp.R
import creation.events.CreationPrompt
import creation.events.GenerateClicked
import creation.events.GenerateImages
import creation.events.PromptUpdated

/**
 * edit_prompt: the prompt in a text field; generate opens the results of the edited prompt in the
 * same style (the view model's GenerateImages effect).
 */
@Composable
fun EditPromptScreen(navController: NavHostController, viewModel: StyleViewModel = hiltViewModel()) {
    // The cast throws if the view model holds any state other than CreationPrompt.
    val state = viewModel.state.value as CreationPrompt
    // Because the key is constant, the collector starts once when the screen enters composition
    // and keeps running across recompositions.
    LaunchedEffect("side-effects_key") {
        viewModel.effect.collect { effect ->
            if (effect is GenerateImages) {
                // The effect's values go into the path as they are. For example, style 3, prompt
                // "cat" and post 7 give "creation_results/style=3/prompt=cat/post=7".
                navController.navigate("creation_results/style=${effect.style}/prompt=${effect.prompt}/post=${effect.post}")
            }
        }
    }
    BackHandler { navController.popBackStack() }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        // The field is controlled: it shows state.prompt, so typed text appears only after the
        // view model stores it through PromptUpdated.
        OutlinedTextField(
            value = state.prompt,
            onValueChange = { viewModel.onEvent(PromptUpdated(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // The click itself does not navigate. Navigation waits for the GenerateImages effect.
        Button(onClick = { viewModel.onEvent(GenerateClicked) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.create_ai_photo))
        }
    }
}
