/*
 * Shows the photo-pack chooser from the view model's state: a cancel button, a spinner, an error
 * line, the list of packs and a create button. Each tap becomes an event passed to
 * viewModel.onEvent, and the view model decides what follows. Two effects run beside the layout.
 * One collects the view model's one-shot effects for as long as the screen is shown. The other
 * takes a purchase that the paywall leaves in this back stack entry's saved state and sends it to
 * the view model. The rate and feedback dialogs are drawn on top whenever their state flags are
 * set.
 */
package app.viewmodel

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import coil.compose.AsyncImage
import com.google.android.play.core.review.ReviewManagerFactory
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ai_avatar.InAppPurchaseData

/**
 * avatar_pack_chooser: the user's uploaded photo packs; choosing one starts the avatars from it
 * (through the in-app paywall when the policy asks for one), create new opens the photo upload.
 * A purchase made on the paywall comes back as "purchaseData" on this entry.
 */
@Composable
fun PhotoPackChooserScreen(navController: NavHostController, viewModel: AvatarPhotoPackChooserViewModel = hiltViewModel()) {
    val state = viewModel.state.value
    val context = LocalContext.current
    // remember keeps one review manager across recompositions, and that same instance goes to the
    // effect collector and to the rate event.
    val reviewManager = remember { ReviewManagerFactory.create(context) }
    // The constant key starts the collector once when the screen enters composition and cancels it
    // when the screen leaves.
    LaunchedEffect("side-effects_key") {
        collectEffects(context, reviewManager, viewModel, navController)
    }
    // Null when there is no current entry; then no purchase is read and the effect below does
    // nothing.
    val savedState = navController.currentBackStackEntry?.savedStateHandle
    // This stays null until the paywall writes purchaseData into this entry's handle.
    val purchase = savedState?.getStateFlow<Any?>("purchaseData", null)?.collectAsState()?.value
    // Keyed on the purchase, so the effect runs again whenever a different value arrives.
    LaunchedEffect(purchase) {
        // Any other value, null included, is ignored.
        if (purchase is InAppPurchaseData) {
            // The key is removed before the event is sent, so the handle no longer holds this
            // purchase.
            savedState?.remove<Any?>("purchaseData")
            viewModel.onEvent(InAppPurchaseUpdated(purchase))
        }
    }
    // System back pops the stack, the same as the cancel button.
    BackHandler { navController.popBackStack() }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.cancel), color = AppColors.baseColor) }
        // The spinner shows while the list loads and also while an upload is in progress, that is,
        // while uploadInfo is non-null.
        if (state.isLoading || state.uploadInfo != null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // Nothing is shown for a null error or for an error without a message.
        state.error?.message?.let { Text(it, color = AppColors.baseColor) }
        // weight(1f) gives the list the height left over by the other children, so the create
        // button stays at the bottom.
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(state.photoPackList) { pack ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onEvent(PhotoPackSelected(pack)) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A pack with no images gives a null model, so no image is loaded.
                    AsyncImage(
                        model = pack.imagesUrls.firstOrNull(),
                        contentDescription = pack.title,
                        modifier = Modifier.size(64.dp).clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Text(pack.title, color = AppColors.baseColor)
                }
            }
        }
        Button(onClick = { viewModel.onEvent(CreateAvatarClick) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.create_ai_avatar))
        }
    }
    if (state.shouldShowRatePopup) {
        // The rating rule of the results screens (StateReducer kinds 8/10): above 3 asks for the review.
        val onSelect = { rating: Int ->
            viewModel.onEvent(if (rating > 3) OpenRateAppFlow(rating, reviewManager) else OpenFeedbackRateApp(rating))
        }
        // The same close handler serves the dialog's dismiss request and the close action inside
        // its content.
        val onClose = { viewModel.onEvent(CloseEvent) }
        // RateDialogContent returns a composable function, which is called here with the current
        // composer and no change bits.
        Dialog(onDismissRequest = onClose) { RateDialogContent(R.drawable.ic_app_icon, onSelect, onClose, 1)(currentComposer, 0) }
    }
    if (state.shouldShowFeedbackPopup) {
        // Sending mail emits SupportEmail, and closing emits ClosePopup.
        FeedbackDialog({ viewModel.onEvent(SupportEmail) }, { viewModel.onEvent(ClosePopup) }, null, null)
    }
}
