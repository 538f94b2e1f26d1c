/*
 * Builds the photo upload flow in Compose: a gender step, then a guide to example photos, then the
 * photo picker. UploadScreen gets its state and event handler from the Hilt view model and hands
 * them to UploadForm, which picks the gender or guide content from uiState.isGenderChosen. User
 * actions go back as QualeTixEvent values. GenderSelector and GenderOption draw the choice list,
 * and VariationGuide and StatusCard draw the example cards. A form-local flag decides when
 * PhotoCapture is in composition, and results from it go back to the view model as ImagesChosen.
 */
package app.aging

import android.net.Uri
import android.support.v4.media.session.h_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.ReviewDialog
import app.auth.ScreenActionCallback
import app.theme.AppColors
import app.aging.UploadTypography as AppTypography
import q0.a
import q0.c
import q0.d
import q0.g
import q0.h
import app.ui.generation.coloredShadow
import app.ui.generation.handleNavigationResults
import app.ui.util.ComposeUtils
import app.ui2.RadioButtonInteractionSource
import app.ui2.ResourceText
import app.ui2.TextResource
import com.quarefen.magicapp.R

@Composable
fun UploadScreen(
    navController: NavHostController,
    screenViewModel: QualeTixViewModel,
) {
    val viewModel: QualeTixViewModel = hiltViewModel()
    val context = LocalContext.current

    // The key is a constant, so collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect("side-effects_key") {
        viewModel.collectSaveEvents(
            navController = navController,
            context = context
        )
    }

    val uiState = viewModel.state.value

    UploadForm(
        uiState = uiState,
        event = viewModel::onScreenEvent
    )

    // An error takes precedence, so the review dialog for uploadInfo only shows when there is no
    // error.
    if (uiState.error != null) {
        uiState.error.run {
            h_2.b(
                { viewModel.onScreenEvent(QualeTixEvent.DismissError) },
                0,
                titleResId?.let {
                    // A title resource is formatted with params and wins over the plain title;
                    // with neither present, an empty string is passed.
                    stringResource(it, *params.toTypedArray())
                } ?: title.orEmpty(),
                messageResId?.let { stringResource(it) }
                    ?: message.orEmpty(),
            )
        }
    } else if (uiState.uploadInfo != null) with(uiState.uploadInfo) { ReviewDialog(first, second) }
    BackHandler {
        viewModel.onScreenEvent(QualeTixEvent.OnBackPressed)
    }
    // Runs once per entry into composition, after the back handler and side-effect collector are
    // set up in this pass.
    LaunchedEffect(Unit) {
        viewModel.onScreenEvent(QualeTixEvent.ScreenOpened)
    }
}

@Composable
fun PhotoCapture(
    onImageTaken: (List<Uri>) -> Unit,
) {
    val launcher = h_2.N()
    // The launcher starts once when PhotoCapture enters composition, not on each recomposition.
    LaunchedEffect(Unit) { launcher.launch() }

    // Called on every recomposition in which the launcher holds a non-null list, so callers must
    // remove PhotoCapture or guard repeat calls.
    launcher.items?.run { onImageTaken(this) }
}

@Composable
fun UploadForm(uiState: QualeTixState, event: (QualeTixEvent) -> Unit) {

    val genders = uiState.genders
    var isGenderDialogOpen by remember { mutableStateOf(false) }
    // remember has no key, so this stays at the first gender from the first composition, or an
    // empty string when genders was empty then.
    var selectedGender by remember { mutableStateOf(genders.firstOrNull().orEmpty()) }

    val primaryText: TextResource
    val secondaryText: TextResource

    val context = LocalContext.current

    if (uiState.isGenderChosen) {
        primaryText = ResourceText(R.string.upload_photo)
        // An imagesRange ending at 0 shows the plain continue label; otherwise the range is put
        // into the text, so first 3 and last 10 give "3–10".
        secondaryText =
            if (uiState.imagesRange.last == 0) ResourceText(R.string.label_continue) else ResourceText(
                R.string.upload_ten_photos,
                "${uiState.imagesRange.first}–${uiState.imagesRange.last}"
            )
    } else {
        primaryText = ResourceText(R.string.choose_gender)
        secondaryText = ResourceText(R.string.label_continue)
    }
    val primary = primaryText.resolve(context)
    val secondary = secondaryText.resolve(context)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
    ) {

        // Receives the resolved title text and turns a navigation back action into OnBackPressed.
        handleNavigationResults(primary) { event(QualeTixEvent.OnBackPressed) }

        if (uiState.isGenderChosen) {
            // weight(1f) lets the content take the height left over after the bottom button, so
            // the button stays at the bottom.
            VariationGuide(Modifier.weight(1f).padding(horizontal = 16.dp))
        } else {
            GenderSelector(
                Modifier.weight(1f),
                list = genders,
                selectedItem = selectedGender,
                onPositiveAction = {
                    selectedGender = it
                })
        }
        // One button serves both steps, and its label and action follow isGenderChosen.
        ScreenActionCallback(
            secondary,
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            onClick = {
                if (uiState.isGenderChosen) {
                    // In the guide step the button only opens the picker; images reach the view
                    // model through the PhotoCapture callback below.
                    isGenderDialogOpen = true
                } else {
                    // The current local selection is sent, so the view model is told of a gender
                    // only on this click, not on each option tap.
                    event(GenderChosen(selectedGender))
                }
            }
        )
    }
    // PhotoCapture is composed only while this flag is set, which is what starts the launcher each
    // time the button is pressed.
    if (isGenderDialogOpen) {
        // plain local flag: only the first delivered result is forwarded
        var takePhotoClicked = true
        PhotoCapture { images ->
            if (takePhotoClicked) {
                takePhotoClicked = false
                event(ImagesChosen(images))
            }
            // Clearing the flag takes PhotoCapture out of composition on the next pass, so its
            // launcher stops delivering results.
            isGenderDialogOpen = false
        }
    }
}

@Composable
fun GenderOption(
    currentValue: String,
    itemValue: String,
    onClick: (String) -> Unit,
) {
    // Selection is plain string equality, so duplicate values in the list would all show as
    // selected together.
    val isSelected = currentValue == itemValue

    Row(
        modifier = Modifier
            .selectable(
                selected = isSelected,
                interactionSource = MutableInteractionSource(),
                indication = null,
                enabled = true,
                role = null,
                onClick = { onClick(itemValue) }
            )
            .fillMaxWidth()
            .coloredShadow(Color(0x1C000000), 30.dp, 5.dp, 3.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = ComposeUtils.localizeKey(LocalContext.current, itemValue).replaceFirstChar { it.uppercase() },
            style = AppTypography.typography.d.copy(fontSize = 20.sp, lineHeight = 20.sp)
        )
        RadioButton(
            selected = isSelected,
            onClick = { onClick(itemValue) },
            interactionSource = RadioButtonInteractionSource(),
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.radioButton,
                unselectedColor = AppColors.radioButton
            )
        )
    }
}

@Composable
fun VariationGuide(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp)
    ) {
        Text(
            text = stringResource(R.string.variation_is_key),
            style = AppTypography.typography.h
        )

        Spacer(modifier = Modifier.size(24.dp))

        // drawable resource ids of the example photos
        StatusCard(
            isSuitable = true,
            images = listOf(
                2131230833,
                2131230834,
                2131230835
            ),
            title = stringResource(R.string.suitable),
            description = stringResource(R.string.suitable_variation_desc)
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Same layout as the card above, with isSuitable false picking the error colours and icon.
        StatusCard(
            isSuitable = false,
            images = listOf(
                2131230836,
                2131230837,
                2131230838
            ),
            title = stringResource(R.string.unsuitable),
            description = stringResource(R.string.unsuitable_variation_desc)
        )
    }
}

@Composable
fun GenderSelector(
    modifier: Modifier,
    list: List<String>,
    selectedItem: String?,
    onPositiveAction: (String) -> Unit,
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.tell_us_gender),
            style = AppTypography.typography.h
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = stringResource(R.string.tell_us_gender_desc),
            style = AppTypography.typography.c
        )
        Spacer(modifier = Modifier.size(24.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Options are drawn in list order, spaced 24dp apart; an empty list draws only the
            // headings.
            list.forEach { item ->
                GenderOption(
                    currentValue = selectedItem ?: list.firstOrNull().orEmpty(),
                    itemValue = item,
                    onClick = { onPositiveAction(it) }
                )
            }

        }
    }
}

@Composable
fun StatusCard(
    isSuitable: Boolean,
    images: List<Int>,
    title: String,
    description: String,
) {
    // isSuitable picks three things together: the text and border colour, the background, and the
    // tick icon.
    val cardColor = if (isSuitable) AppColors.success
    else AppColors.error
    val cardBrush = if (isSuitable) AppColors.successBackground
    else AppColors.errorBackground

    Column(
        modifier = Modifier
            .background(cardBrush, RoundedCornerShape(22.dp))
            .padding(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(if (isSuitable) R.drawable.ic_success_tick else R.drawable.ic_error_tick),
                contentDescription = null
            )
            Text(
                text = title,
                style = AppTypography.typography.a.copy(color = cardColor)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = description,
            style = AppTypography.typography.g
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each image gets weight(1f), so the images share the row width equally after the 12dp
            // gaps, for example three images each get a third.
            images.forEach { resId ->
                Image(
                    painter = painterResource(resId),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .border(BorderStroke(2.dp, cardColor), RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                )
            }
        }
    }
}
