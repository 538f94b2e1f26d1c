/*
 * Draws the intro offer paywall from the view model's state and sends every click to `onEvent`,
 * which keeps the screen itself free of logic. One-shot effects go the other way: a launched
 * collector hands each one to `handleEffect` through `EventHandlerCoroutine`, along with the
 * navigation controller and context.
 */
package app.config.flow

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.theme.AppColors
import coil.compose.AsyncImage
import com.quarefen.magicapp.R

/**
 * intro_offer_paywall: the offer's title and cover, the discount, the time left, the old and the new
 * price, buy, and the terms and privacy links; the close cross shows once its delay has passed.
 */
@Composable
fun IntroOfferScreen(navController: NavHostController, viewModel: IntroOfferViewModel = hiltViewModel()) {
    // The cast assumes the view model only ever holds an `IntroOfferUiState`; any other state type
    // throws `ClassCastException` here.
    val state = viewModel.state.value as IntroOfferUiState
    val context = LocalContext.current
    // The constant key starts the collector once, when the screen enters composition, and keeps it
    // across recompositions. It is cancelled when the screen leaves.
    LaunchedEffect("side-effects_key") {
        val handler = EventHandlerCoroutine(context, navController)
        viewModel.effect.collect { handler.invoke(it) }
    }
    // System back goes through the same `CloseClick` as the cross, and it is intercepted even
    // while the cross is still hidden.
    BackHandler { viewModel.onEvent(CloseClick) }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.paywallBackground).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // `closeBtnUi` stays null until `UpdateCloseButton` sets it after its delay, so the cross
        // is absent until then.
        if (state.closeBtnUi != null) {
            TextButton(onClick = { viewModel.onEvent(CloseClick) }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.cancel), color = AppColors.baseColor)
            }
        }
        Text(state.title.getText(context), color = AppColors.baseColor)
        // `weight(1f)` gives the cover whatever column height the other rows leave, and `Crop`
        // fills that rounded frame.
        AsyncImage(
            model = state.cover.url,
            contentDescription = null,
            modifier = Modifier.weight(1f).fillMaxWidth().clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop,
        )
        // An empty discount string hides this line entirely.
        if (state.discount.isNotEmpty()) Text(state.discount, color = AppColors.primary)
        // `time` is in seconds, split into minutes and seconds: 125 shows as "02:05". Minutes are
        // not capped, so 6000 shows as "100:00".
        Text("%02d:%02d".format(state.time / 60, state.time % 60), color = AppColors.baseColor)
        // The onboarding price is struck through as the old price. A null price on either line
        // hides that line.
        state.onboardingPrice?.let { Text(it.formatted, color = AppColors.baseColor, textDecoration = TextDecoration.LineThrough) }
        state.newPrice?.let { Text(it.formatted, color = AppColors.baseColor) }
        // Buying needs an `Activity`; if the context is not one, the click does nothing. The
        // button stays disabled while `productId` is empty.
        Button(
            onClick = { (context as? Activity)?.let { viewModel.onEvent(Buy(it, state.productId)) } },
            enabled = state.productId.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.label_continue)) }
        // `SpaceBetween` puts the terms link at the start and the privacy link at the end.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { viewModel.onEvent(OpenTerms) }) { Text(stringResource(R.string.terms_of_use), color = AppColors.baseColor) }
            TextButton(onClick = { viewModel.onEvent(OpenPrivacy) }) { Text(stringResource(R.string.privacy_policy), color = AppColors.baseColor) }
        }
    }
}
