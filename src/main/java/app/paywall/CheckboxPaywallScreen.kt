/*
 * Draws the checkbox paywall from the PaywallViewModel's state and sends every tap to that view
 * model as an event. A remembered checkbox flag picks between the trial and the no-trial product,
 * and the buy button buys whichever one is picked. The screen never navigates directly from a
 * click. A single effect collector, started when the screen enters composition, handles the view
 * model's replies: it opens the web view route, starts the main activity or finishes the activity.
 */
package app.paywall

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.di.MainActivityLauncher
import app.paywall.model.CloseButtonType
import app.paywall2.CoverImage
import app.support.EmojiMetadataParser
import app.theme.AppColors
import com.quarefen.magicapp.R
import util.ProductTexts
import utils.HelpScreen
import app.paywall.model.priceLabel
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.A

/**
 * The checkbox paywall (`checkbox_paywall`): cover, closing cross once the state holds it, title,
 * subtitle, the free-trial checkbox choosing between the trial and the no-trial product (shown only
 * when the trial product is offered), the buy button for the chosen product, and the terms and
 * privacy links. With [isDashboardOnClose] leaving opens the main screen; [placement] is where the
 * paywall was opened from.
 */
@Composable
fun CheckboxPaywallScreen(navController: NavHostController, isDashboardOnClose: Boolean, placement: CloseButtonType) {
    // hiltViewModel is scoped to the current navigation back stack entry, so recompositions reuse
    // the same instance and the assignments below land on it each time.
    val viewModel = hiltViewModel<PaywallViewModel>()
    // This only ever turns dashboardOnClose on; passing false leaves whatever value the view model
    // already holds.
    if (isDashboardOnClose) {
        viewModel.dashboardOnClose = true
    }
    // Written on every recomposition, so the view model always has the placement before any click
    // or effect is handled.
    viewModel.closeBtnState = placement
    val state = viewModel.uiState.value as PaywallState
    val context = LocalContext.current
    val trialSubscription = state.trialSubscription
    // Because remember has no key, the initial tick is read from the trial product's highlight
    // only on first composition. If the state first has no trial product (false) and later gets a
    // highlighted one, the box stays unticked until the user taps it.
    val isTrialChecked = remember { mutableStateOf(trialSubscription?.highlight == true) }
    // The trial product is used only when the box is ticked and a trial product exists; otherwise
    // the no-trial product is used. For example, ticked with no trial product gives
    // noTrialSubscription; if both are null, no buy button is drawn.
    val selected = if (isTrialChecked.value && trialSubscription != null) trialSubscription else state.noTrialSubscription
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.paywallBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the cover all the height the lower column leaves, so the texts and
        // buttons are never pushed off screen by the image.
        HelpScreen.CoverImage(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isHeader = true,
            ui = state.cover,
        )
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val closeBtnUi = state.closeBtnUi
            // The cross appears only once the state carries closeBtnUi. Its opacity is a
            // percentage: 60 becomes alpha 0.6.
            if (closeBtnUi != null) {
                Text(
                    text = "✕",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { viewModel.onEvent(SkipEvent) }
                        .padding(8.dp),
                    color = Color(closeBtnUi.color).copy(alpha = closeBtnUi.opacity / 100f),
                )
            }
            Text(
                text = state.title.getText(context),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(color = AppColors.baseColor, fontWeight = FontWeight.Bold),
            )
            val subTitle = state.subTitle
            if (subTitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subTitle.getText(context),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(color = AppColors.baseColor),
                )
            }
            Spacer(Modifier.height(24.dp))
            // The whole row toggles the flag, not just the box. The text fills its three
            // placeholders with the trial period, the price and the billing period name, using an
            // empty string when a formatter returns null.
            if (trialSubscription != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { isTrialChecked.value = !isTrialChecked.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(
                        checked = isTrialChecked.value,
                        onCheckedChange = { isTrialChecked.value = it },
                        colors = CheckboxDefaults.colors(checkedColor = AppColors.primary, uncheckedColor = AppColors.baseColor),
                    )
                    Text(
                        text = stringResource(
                            R.string.free_trial_subscription,
                            ProductTexts.formatPeriod(context, trialSubscription.trialPeriod).orEmpty(),
                            trialSubscription.formattedPrice,
                            EmojiMetadataParser.formatPeriodName(context, trialSubscription.longestBillingPeriod).orEmpty(),
                        ),
                        color = AppColors.baseColor,
                    )
                }
                Spacer(Modifier.height(12.dp))
            }
            if (selected != null) {
                // The button sends the selected product's sku, so unticking the box switches the
                // purchase to the no-trial product.
                Button(
                    onClick = { viewModel.onEvent(BuyEvent(b_2.A(context)!!, selected.sku)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary),
                ) {
                    Text(text = selected.priceLabel, color = Color.Black)
                }
                Spacer(Modifier.height(12.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // These links only send events; any page they lead to is opened by the effect
                // collector below.
                Text(
                    text = stringResource(R.string.terms_of_use),
                    modifier = Modifier.clickable { viewModel.onEvent(CancelEvent) },
                    color = AppColors.baseColor,
                )
                Text(
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier.clickable { viewModel.onEvent(SubmitEvent) },
                    color = AppColors.baseColor,
                )
            }
        }
    }
    // The system back press behaves like the closing cross.
    BackHandler { viewModel.onEvent(SkipEvent) }
    // The constant key starts this collector once per entry into composition; it is cancelled when
    // the screen leaves and is not restarted on recomposition.
    LaunchedEffect("side-effects_key") {
        viewModel.effects.collect { effect ->
            when (effect) {
                is OpenUrlEvent -> navController.navigate("webview_screen/url=${effect.url}")
                // The close effect finishes the hosting activity, so the context here must be an
                // Activity for the cast to succeed.
                OpenMainEvent -> MainActivityLauncher().launchMainActivity(context)
                CloseEvent -> (context as Activity).finish()
            }
        }
    }
}
