/*
 * Renders one of two phases from the view model's state, gender buttons first and then the photo
 * picker, under a cancel button. Below them it adds an upload progress bar and an error block with
 * a continue button. Side effects are handed to a job built once in a LaunchedEffect. A purchase
 * result is read from this entry's saved state and forwarded once as InAppPurchaseUpdated. The
 * rate and feedback dialogs sit outside the column, so they open as windows above the screen.
 * Every press becomes a view-model event; the view model then changes the state this screen draws.
 */
package app.avatar3

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.avatar.FeedbackDialog
import app.avatar.ui.RateDialogContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import com.google.android.play.core.review.ReviewManagerFactory
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

/**
 * avatar_pack_creation: the gender first, then 10 to 20 photos from the gallery; the view model
 * uploads them and starts the avatars (through the in-app paywall when the policy asks for one).
 * A purchase made on the paywall comes back as "purchaseData" on this entry.
 */
@Composable
fun AvatarPackCreationScreen(navController: NavHostController, viewModel: AvatarCreationViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    val reviewManager = remember { ReviewManagerFactory.create(context) }
    // The key is constant, so the effect starts once while the screen stays composed and is not
    // restarted by recomposition. It builds AvatarStateCollectingJob from the context, the review
    // manager, the view model and the navigation controller.
    LaunchedEffect("side-effects_key") {
        AvatarStateCollectingJob(context, reviewManager, viewModel, navController)
    }
    // With no current back stack entry, savedState is null and purchase stays null.
    val savedState = navController.currentBackStackEntry?.savedStateHandle
    // The flow defaults to null. collectAsState recomposes the screen when something writes
    // "purchaseData" to this entry.
    val purchase = savedState?.getStateFlow<Any?>("purchaseData", null)?.collectAsState()?.value
    // Values that are not InAppPurchaseData are ignored.
    LaunchedEffect(purchase) {
        if (purchase is InAppPurchaseData) {
            // The key is cleared before the event is sent, so the same purchase reaches the view
            // model only once.
            savedState?.remove<Any?>("purchaseData")
            viewModel.onEvent(InAppPurchaseUpdated(purchase))
        }
    }
    // GetMultipleContents returns an empty list when the user backs out of the gallery, and then
    // no event is sent.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) viewModel.onEvent(ImagesChosen(uris))
    }
    // Back is not handled here. BackPressed lets the view model decide between resetting the
    // gender and leaving.
    BackHandler { viewModel.onEvent(BackPressed) }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { viewModel.onEvent(BackPressed) }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        if (!state.isGenderChosen) {
            Text(stringResource(R.string.choose_gender), color = AppColors.baseColor)
            state.genders.forEach { gender ->
                Button(onClick = { viewModel.onEvent(GenderChosen(gender)) }, modifier = Modifier.fillMaxWidth()) {
                    Text(gender)
                }
            }
        } else {
            Text(stringResource(R.string.choose_photos), color = AppColors.baseColor)
            // The lower bound is clamped at 0 and the upper bound is shown as is, so a range of
            // 10..20 reads "10–20".
            Text("${state.imagesRange.first.coerceAtLeast(0)}–${state.imagesRange.last}", color = AppColors.baseColor)
            Button(
                onClick = { picker.launch("image/*") },
                enabled = state.uploadInfo == null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.choose_photos)) }
        }
        val upload = state.uploadInfo
        if (upload != null) {
            // Progress is current divided by total, so 3 of 12 gives 0.25. A total of 0 shows 0
            // instead of dividing by zero.
            LinearProgressIndicator(
                progress = { if (upload.total > 0) upload.current.toFloat() / upload.total else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        val error = state.error
        if (error != null) {
            // A title takes the photo range the view model sets with it, as the upload form's label does.
            val title = error.title ?: error.titleResId?.let { stringResource(it, "${state.imagesRange.first.coerceAtLeast(0)}–${state.imagesRange.last}") }
            // A literal message wins over its resource id, as the title does above.
            val message = error.message ?: error.messageResId?.let { stringResource(it) }
            // Missing parts are dropped before joining. If both title and message are null, the
            // text is empty but the continue button still shows.
            Text(listOfNotNull(title, message).joinToString("\n"), color = AppColors.baseColor)
            Button(onClick = { viewModel.onEvent(DismissPopup) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.label_continue))
            }
        }
    }
    if (state.shouldShowRatePopup) {
        // The rating rule of the results screens (StateReducer kinds 8/10): above 3 asks for the review.
        val onSelect = { rating: Int ->
            viewModel.onEvent(if (rating > 3) OpenRateAppFlow(rating, reviewManager) else OpenFeedbackRateApp(rating))
        }
        // Tapping outside the dialog and the dialog's own close both send CloseScreen.
        val onClose = { viewModel.onEvent(CloseScreen) }
        // RateDialogContent is invoked directly with the current composer and changed flags of 0.
        Dialog(onDismissRequest = onClose) { RateDialogContent(R.drawable.ic_app_icon, onSelect, onClose, 1)(currentComposer, 0) }
    }
    if (state.shouldShowFeedbackPopup) {
        // The first callback asks for the support e-mail and the second closes the popup. The two
        // trailing arguments are null.
        FeedbackDialog({ viewModel.onEvent(SupportInfoRequested) }, { viewModel.onEvent(ClearSelection) }, null, null)
    }
}
