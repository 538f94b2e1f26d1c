/*
 * Renders a subscription paywall with Jetpack Compose. showPaywall gets a Hilt-provided
 * PaywallViewModel, builds its UI state for the given placement, and hands that state plus the
 * view model's event handler to showPaywallLayout. The layout draws a header cover image and an
 * optional close button. A bottom-anchored column under them holds the title, subtitles, old-price
 * label, trial switch, purchase buttons and legal links. Every user action goes back as a
 * PaywallEvent to onScreenEvent, and side effects such as navigation are collected by the view
 * model inside a LaunchedEffect. The trial/no-trial choice lives in remembered local state in the
 * layout, not in the view model.
 */
package app.paywall2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quarefen.magicapp.R
import utils.HelpScreen
import components.GradientButton
import kotlin.text.indexOf
import androidx.hilt.navigation.compose.hiltViewModel
import dd.CloseButtonType
import app.paywall.CloseButtonUi
import app.paywall.ProductUi
import app.theme.AppColors
import theme.AppTypography
import android.util.Log
import android.support.v4.media.session.accentColor
import android.support.v4.media.session.secondaryTextColor
import util.ProductTexts

/**
 * Entry composable for the paywall route. createUiState runs on every composition with the
 * placement. Reading uiState through the delegate makes this function recompose whenever the view
 * model replaces its state. The cast to PaywallState throws if the view model exposes a different
 * state type.
 */
@Composable
fun showPaywall(
    navController: NavHostController,
    opensFromSettings: Boolean,
    paywallPlacement: CloseButtonType
) {
    val paywallViewModel: PaywallViewModel = hiltViewModel()
    paywallViewModel.createUiState(paywallPlacement)
    val uiState by paywallViewModel.uiState

    // This only ever sets isReopened to true. A false argument leaves whatever value the view
    // model already holds.
    if (opensFromSettings) {
        paywallViewModel.isReopened = true
    }

    val context = LocalContext.current

    showPaywallLayout(
        state = uiState as PaywallState,
        context = context,
        onEvent = paywallViewModel::onScreenEvent
    )

    // The constant key starts the effect once, when showPaywall enters composition, and
    // recomposition does not restart it. It is cancelled when the screen leaves. collectEffects
    // therefore runs for the screen's lifetime with the navController and context captured at
    // first launch.
    LaunchedEffect("side-effects_key") {
        paywallViewModel.collectEffects(navController, context)
    }

    // System back sends the same Close event as the close icon, so the view model decides how the
    // screen is left instead of the default back navigation.
    BackHandler {
        paywallViewModel.onScreenEvent(PaywallEvent.Close)
    }
}

/**
 * Holds no state except the trial toggle. Children of the outer Box overlay each other in order:
 * the cover image at the top, the close button drawn over it, and a full-size Column on top of
 * both.
 */
@Composable
private fun showPaywallLayout(
    state: PaywallState,
    context: Context,
    onEvent: (PaywallEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.paywallBackground)
    ) {
        val configuration = LocalContext.current.resources.configuration
        val sizeH = configuration.screenHeightDp
        Log.d("PaywallScreens", "screenHeightDp: $sizeH")

        // The threshold is inclusive. A screenHeightDp of 720 gives a 180dp cover and 721 gives
        // 240dp, so shorter screens spend less height on the image and leave more for the bottom
        // controls.
        val coverHeight = if (sizeH <= 720) {
            180.dp
        } else {
            240.dp
        }

        //HEADER IMG
        HelpScreen.CoverImage(
            modifier = Modifier.height(coverHeight),
            isHeader = true,
            ui = state.cover,
        )

        //PROGRESS
        state.closeBtnUi?.let { closeUi ->
            showProgressButton(closeUi) { onEvent(PaywallEvent.Close) }
        }

        // The first child takes all leftover height through weight(1f), which pushes the second
        // Column to the bottom edge. Its vertical gradient fades the cover image into the
        // background colour just above the controls.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Transparent-to-background fade that pushes the content to the bottom
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.paywallBackground)))
            )

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 40.dp)
                    .background(AppColors.paywallBackground)
            ) {
                val firstTrialProduct = state.firstTrialProduct
                val firstNoTrialProduct = state.firstNoTrialProduct
                // remember has no keys, so the choice survives recomposition and is not reset if
                // the state's products change later. It starts true only when a trial product
                // exists and is flagged isDefault. A null trial product starts it false.
                var isTrialSelected by remember {
                    mutableStateOf(firstTrialProduct != null && firstTrialProduct.isDefault)
                }
                // Recomputed on every composition from isTrialSelected. Flipping the remembered
                // flag in the switch callback triggers a recomposition that recomputes this value,
                // so the purchase click sees the product matching the switch. It is null when the
                // chosen slot has no product, and that null is passed into the Purchase event.
                var selectedProduct = if (isTrialSelected) firstTrialProduct else firstNoTrialProduct

                //PREMIUM
                showPremiumTitle()

                // Horizontally scrolling row of subtitle entries, with 8dp gaps between items and
                // 8dp content padding at both ends.
                LazyRow(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(state.subtitles) {
                        showSubtitle(it)
                    }
                }

                // The label is driven by the same toggle as the main button, so its price text
                // follows the switch.
                showHighlightedLabel(isTrialSelected, state)

                // The banner slot exists only when a trial product is present. Even then,
                // showBanner draws nothing unless the switcher is enabled.
                if (firstTrialProduct != null) {
                    Box {
                        showBanner(
                            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                            isSecondProduct = isTrialSelected,
                            switcherUi = state.switcher,
                            onSwitcherSwitch = { checked ->
                                isTrialSelected = checked
                                selectedProduct = if (checked) state.firstTrialProduct else state.firstNoTrialProduct
                            },
                        )
                    }
                }

                // The main button needs at least one of the two first products. buttonTextOn is
                // used only when the switcher is enabled and the trial is selected. For example,
                // with the switcher disabled and a default trial product, isTrialSelected is true,
                // so the text is buttonTextOff while the click purchases the trial product.
                if (firstTrialProduct != null || firstNoTrialProduct != null) {
                    val switcher = state.switcher
                    val buttonText = if (switcher.enable && isTrialSelected) {
                        switcher.buttonTextOn
                    } else {
                        switcher.buttonTextOff
                    }
                    GradientButton(
                        Modifier.padding(horizontal = 24.dp),
                        AnnotatedString(buttonText.getText(context)),
                        null,
                        R.drawable.ic_right_arrow,
                        Brush.linearGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd)),
                        true,
                        AppTypography.h2.copy(color = Color.White, fontSize = 16.sp),
                    ) {
                        // The lambda reads selectedProduct from the composition that built it,
                        // which is the product for the current toggle value.
                        onEvent(PaywallEvent.Purchase(context, selectedProduct))
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The second product's button ignores the switch and is shown whenever
                // secondProduct is non-null.
                val secondProduct = state.secondProduct
                if (secondProduct != null) {
                    // A null period from formatPeriod and a null price both become empty strings,
                    // so the string resource is always formatted with two arguments. A single
                    // space is appended to the result.
                    val period = ProductTexts.formatPeriod(context, secondProduct.period) ?: ""
                    val text = stringResource(
                        R.string.subscribe_period_price,
                        period,
                        secondProduct.price ?: ""
                    ) + " "
                    GradientButton(
                        Modifier.padding(horizontal = 24.dp),
                        AnnotatedString(text),
                        null,
                        R.drawable.ic_right_arrow,
                        SolidColor(AppColors.secondaryBackground),
                        false,
                        AppTypography.caption.copy(color = Color.White, fontSize = 16.sp),
                    ) {
                        // Reads secondProduct from the state when clicked rather than from the
                        // smart-cast local above.
                        onEvent(PaywallEvent.Purchase(context, state.secondProduct))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                //Terms of Use and Privacy Policy
                showLegalLinks(onEvent)
            }
        }
    }
}

/**
 * One subtitle entry: a 32dp image from a drawable resource id, followed by the localized text
 * resolved with the current context. The empty contentDescription gives the icon no spoken label.
 */
@Composable
fun showSubtitle(subtitleUi: SubtitleUi) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(subtitleUi.image),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
        )

        Text(
            text = subtitleUi.text.getText(LocalContext.current),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h3.copy(
                color = AppColors.baseColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}

/**
 * ui.opacity is read as a percentage, so 50 becomes alpha 0.5 and 100 is fully opaque.
 * statusBarsPadding keeps the icon below the status bar before the extra 16dp/24dp offset is
 * applied.
 */
@Composable
private fun showProgressButton(ui: CloseButtonUi, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .alpha(ui.opacity / 100f)
            .statusBarsPadding()
            .padding(start = 16.dp, top = 24.dp),
    ) {
        Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = Color(ui.color))
    }
}

/**
 * Formats the title resource with the localized "premium" word, then colours the first occurrence
 * of that word with the accent colour. The span therefore covers exactly premium.length
 * characters, starting wherever the translation places the word.
 */
@Composable
private fun showPremiumTitle() {
    val premium = stringResource(id = R.string.premium)
    val text = stringResource(
        R.string.paywall_switcher_two_btns_title,
        premium
    )
    val startIndex = text.indexOf(premium)

    Text(
        text = AnnotatedString(
            text,
            spanStyles = listOf(
                AnnotatedString.Range(
                    SpanStyle(color = AppColors.accentColor),
                    startIndex,
                    startIndex + premium.length
                )
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2.copy(
            color = AppColors.baseColor,
            fontSize = 28.sp,
        )
    )
}

/**
 * Emits nothing unless switcherUi.enable is true. In that case the passed modifier, including its
 * padding, is never applied. The text takes 80% of the row width, leaving the rest for the Switch.
 */
@Composable
private fun showBanner(
    modifier: Modifier,
    isSecondProduct: Boolean,
    switcherUi: SwitcherUi,
    onSwitcherSwitch: (Boolean) -> Unit,
) {
    if (switcherUi.enable) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(2.dp, Color(0xFF8EA1B5), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // textOn describes the selected trial and textOff the non-trial choice. Both are
            // resolved against the current context on each composition.
            val text = if (isSecondProduct) {
                switcherUi.textOn.getText(LocalContext.current)
            } else {
                switcherUi.textOff.getText(LocalContext.current)
            }
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentHeight(Alignment.CenterVertically)
                    .fillMaxWidth(0.8f),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle1.copy(
                    color = AppColors.baseColor,
                    fontSize = 16.sp,
                )
            )

            // The Switch is controlled: checked mirrors the caller's selection. Each toggle only
            // reports the new value upward, and the visual state changes once the caller updates
            // its remembered flag and recomposes.
            Switch(
                checked = isSecondProduct,
                onCheckedChange = { onSwitcherSwitch(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppColors.accentColor,
                    checkedTrackColor = AppColors.accentColor,
                    uncheckedThumbColor = AppColors.baseColor,
                    uncheckedTrackColor = AppColors.baseColor,
                ),
            )
        }
    }
}

/**
 * Underlined, centered, clickable 12sp text used for both legal links. The caller's modifier comes
 * before clickable, so the click area matches the modified bounds.
 */
@Composable
private fun showLinkText(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier
            .clickable(onClick = onClick),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1.copy(
            color = AppColors.secondaryTextColor,
            fontSize = 12.sp,
        )
    )
}

/**
 * Centers "privacy policy", a connecting word and "terms of use" in one row. Each link sends its
 * own PaywallEvent, so opening the pages is left to the view model.
 */
@Composable
private fun showLegalLinks(
    onEvent: (PaywallEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        showLinkText(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.privacy_policy),
            onClick = {
                onEvent(PaywallEvent.PrivacyPolicy)
            },
        )

        Text(
            text = stringResource(R.string.and),
            modifier = Modifier.padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1.copy(
                color = AppColors.secondaryTextColor,
                fontSize = 12.sp,
            )
        )

        showLinkText(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.terms_of_use),
            onClick = {
                onEvent(PaywallEvent.TermsOfUse)
            },
        )
    }
}

/**
 * Builds the price label for the selected option and strikes through the old price inside it. The
 * two branches differ only in which product goes to formatLabel, while both use state.oldPrice as
 * the struck text. For example, if formatLabel returned "Now 6.99, before 12.99" and oldPrice were
 * "12.99", the strike range would run from index 17 to 22.
 */
@Composable
private fun showHighlightedLabel(boolean: Boolean, state: PaywallState) {
    val context = LocalContext.current
    val paywallBtnUi: String
    val labelText: String
    if (boolean) {
        paywallBtnUi = ProductTexts.formatLabel(
            context,
            state.firstTrialProduct,
            state.oldPrice
        )
        labelText = state.oldPrice

    } else {
        paywallBtnUi = ProductTexts.formatLabel(
            context,
            state.firstNoTrialProduct,
            state.oldPrice
        )
        labelText = state.oldPrice
    }


    // indexOf finds only the first occurrence, so if the same text also appeared earlier in the
    // label, that earlier copy would be struck through instead.
    val startIndex = paywallBtnUi.indexOf(labelText)
    val endIndex = startIndex + labelText.length


    Text(
        text = AnnotatedString(
            paywallBtnUi,
            spanStyles = listOf(
                AnnotatedString.Range(
                    SpanStyle(
                        color = AppColors.secondaryTextColor,
                        textDecoration = TextDecoration.LineThrough,
                    ),
                    startIndex,
                    endIndex
                )
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1.copy(
            color = AppColors.baseColor,
            fontSize = 13.sp,
        )
    )
}
