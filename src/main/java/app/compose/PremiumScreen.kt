/*
 * Draws the paywall from the view model's PremiumState, reading it again on each recomposition.
 * The close cross, the terms and privacy links and system back only send events to the view model.
 * The choice between the two products is local remembered state and never goes to the view model
 * as an event. The buy button's callback instead gets the state, the result of b_2.A(context), the
 * view model and that selection state itself.
 */
package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall.model.ProductUi
import app.paywall.model.priceLabel
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.A
import app.auth.ScreenActionCallback
import app.premium.CloseEvent
import app.premium.PremiumState
import app.premium.PremiumViewModel
import app.premium.PrivacyEvent
import app.premium.TermsEvent
import app.theme.AppColors
import com.quarefen.magicapp.R

/**
 * The default (video) paywall: the closing cross once the state holds it, title, subtitle, the
 * products to choose from with their price and period, one buy button for the chosen one, and the
 * terms and privacy links.
 */
@Composable
fun PremiumScreen(viewModel: PremiumViewModel) {
    val state = viewModel.uiState.value as PremiumState
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.paywallBackground)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cross appears only once closeBtnUi is set. Its alpha is opacity divided by 100, so
        // 40 gives 0.4.
        val closeBtnUi = state.closeBtnUi
        if (closeBtnUi != null) {
            // clickable comes before padding, so the 8 dp padding is part of the tap area.
            Text(
                text = "✕",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { viewModel.onEvent(CloseEvent) }
                    .padding(8.dp),
                color = Color(closeBtnUi.color).copy(alpha = closeBtnUi.opacity / 100f),
            )
        }
        // The weighted spacer takes all free height and pushes the rest of the column to the
        // bottom.
        Spacer(Modifier.weight(1f))
        Text(
            text = state.title.getText(context),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(color = AppColors.baseColor, fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = state.subtitle.getText(context),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(color = AppColors.baseColor),
        )
        Spacer(Modifier.height(24.dp))
        // One product is chosen (the preselected one at first), and one button buys it
        val selectedSubIndex = remember { mutableIntStateOf(if (state.secondProduct?.highlight == true) 1 else 0) }
        // Indices follow the list of non-null products, and a tap stores that index as the choice.
        listOfNotNull(state.firstProduct, state.secondProduct).forEachIndexed { index, product ->
            ProductRow(product, selected = selectedSubIndex.intValue == index) { selectedSubIndex.intValue = index }
            Spacer(Modifier.height(12.dp))
        }
        // The callback gets the selection state object, not its value, so it reads the choice at
        // the moment of the tap.
        Button(
            onClick = ScreenActionCallback(2, state, b_2.A(context)!!, viewModel, selectedSubIndex),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.primary),
        ) {
            Text(text = stringResource(R.string.label_continue), color = Color.Black)
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = stringResource(R.string.terms_of_use),
                modifier = Modifier.clickable { viewModel.onEvent(TermsEvent) },
                color = AppColors.baseColor,
            )
            Text(
                text = stringResource(R.string.privacy_policy),
                modifier = Modifier.clickable { viewModel.onEvent(PrivacyEvent) },
                color = AppColors.baseColor,
            )
        }
    }
    // Back sends CloseEvent even while the cross is not shown.
    BackHandler { viewModel.onEvent(CloseEvent) }
}

/** One product to choose: its price per period, and the trial when it has one. */
@Composable
private fun ProductRow(product: ProductUi, selected: Boolean, onClick: () -> Unit) {
    // The border is primary for the chosen product and secondaryBackground otherwise. clickable
    // comes before padding, so the whole bordered box takes the tap.
    Text(
        text = product.priceLabel,
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, if (selected) AppColors.primary else AppColors.secondaryBackground, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        color = AppColors.baseColor,
        textAlign = TextAlign.Center,
    )
}
