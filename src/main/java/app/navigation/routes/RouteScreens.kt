package app.navigation.routes

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.aging.UploadScreen
import app.avatar3.AvatarPackCreationScreen
import app.avatar.MyAvatarsScreen
import app.avatar2.AvatarDetailsPagerScreen
import app.config.flow.IntroOfferScreen
import app.content.ContentViewModel
import app.support.EmojiMetadataParser
import app.ui.dispatch.SettingsViewModel
import app.ui.generation.FeedScreen
import app.ui3.BottomBar
import app.ui3.EditPromptScreen
import app.ui3.QualeTixScreen
import app.ui6.StringResources
import app.video.QualeTixViewModel
import app.viewmodel.PhotoPackChooserScreen
import countdown.CountdownScreen
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.derivedStateOf
import app.auth.ClickEventAction
import app.auth.EmailAddressScreenHolder
import app.auth.TextFieldChangeHandler
import app.ui3.WallpaperSheetLambda
import com.google.accompanist.pager.rememberPagerState
import d1.asComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.profile.ProfileViewModel
import app.profile.collectEffects
import app.screens.AuthViewModel
import app.screens.CollectFlowCoroutine
import app.screens.RefreshCoroutine
import app.screens.SignInResultHandler
import app.theme.AppColors
import auth.model.AuthIntent
import auth.model.CreateAccountClicked
import auth.model.PreState
import auth.model.ResetEvent
import auth.model.SignInClick
import com.quarefen.magicapp.R
import components.AppButton
import kotlinx.coroutines.launch
import login.GoogleSignInClicked
import login.isDeleteAccount
import login.isSignUp
import profile.ProfileEvent
import util.ConstraintHelper
import util.Preconditions2
import cyvedex.CyveDexScreen

/*
 * The main graph's destinations under the names RouteContentDispatcher calls them by, each drawn
 * by the program's screen for that route.
 */

/** creation_results: the generated artworks of a prompt and style. */
@Composable
fun EmojiMetadataParser.Companion.ExtraScreen(navController: NavHostController) =
    EmojiMetadataParser.PaymentScreen(navController, currentComposer, 0)

/** settings_screen. */
@Composable
fun EmojiMetadataParser.Companion.SettingsScreen(navController: NavHostController, viewModel: SettingsViewModel) =
    EmojiMetadataParser.AccountScreen(navController, viewModel, currentComposer, 0)

/** forgot_password_screen. */
@Composable
fun EmojiMetadataParser.Companion.ContentScreen(navController: NavHostController, viewModel: ContentViewModel) =
    EmojiMetadataParser.SignUpScreen(navController, viewModel, currentComposer, 0)

/** ai_art_screen. */
@Composable
fun FeedScreen.Companion.FeedList(navController: NavHostController) =
    FeedScreen.PremiumRewardScreen(navController)

/** The avatar in-app paywalls: three packs (avatar_paywall) and one pack (avatar_single_product_paywall). */
object PremiumEvent {
    @Composable
    fun PremiumScreen(navController: NavHostController, modifier: Modifier?) =
        // The three-pack paywall paints itself AppColors.baseColor (white): its texts are dark
        CompositionLocalProvider(LocalContentColor provides Color.Black) {
            AppComposeUtils.AvatarPaymentScreen(navController, null, currentComposer, 0)
        }

    @Composable
    fun PremiumOfferScreen(navController: NavHostController, modifier: Modifier?) =
        AppComposeUtils.PaywallScreen(navController, null, currentComposer, 0)
}

/** ai_aging_video_creation_screen: gender and photos of the aging video. */
object NavigationDrawer {
    @Composable
    fun DrawerContent(navController: NavHostController, modifier: Modifier?) =
        UploadScreen(navController, hiltViewModel())
}

/** avatar_pack_preview: the images of an avatar post; a tap opens one in avatar_details. */
@Composable
fun StringResources.Companion.LinksScreen(navController: NavHostController, modifier: Modifier?) =
    StringResources.AvatarDetailsScreen(navController)

object ComposableScreens {
    /** intro_offer_paywall (the paywall graph): the discounted first period. */
    @Composable
    fun EntryScreen(navController: NavHostController, modifier: Modifier?) = IntroOfferScreen(navController)

    /** avatar_generation_status: the countdown of the avatars' generation. */
    @Composable
    fun OverviewScreen(navController: NavHostController, modifier: Modifier?) = CountdownScreen(navController)

    /** avatar_pack_details_screen: an avatar pack's styles before its creation starts. */
    @Composable
    fun SignInScreen(signInErrorFactory: Any?, navController: NavHostController) = CyveDexScreen(navController)
}

/** ai_aging_video_screen: the aging video tab, as the home screen draws it. */
@Composable
fun BottomBar.BottomBarScreen(navController: NavHostController) =
    QualeTixScreen(navController, hiltViewModel<QualeTixViewModel>())

object HelpScreen {
    /** edit_prompt: the prompt of a result, edited and generated again. */
    @Composable
    fun Content(navController: NavHostController) = EditPromptScreen(navController)
}

object DetailScreens {
    /** avatar_pack_chooser: an uploaded photo pack chosen for new avatars. */
    @Composable
    fun DetailScreen(navController: NavHostController, modifier: Modifier?) = PhotoPackChooserScreen(navController)

    /** my_avatars: the user's avatar posts. */
    @Composable
    fun DetailListScreen(navController: NavHostController, modifier: Modifier?) = MyAvatarsScreen(navController)

    /** avatar_details: one avatar post's images, opened at the selected one. */
    @Composable
    fun DetailSettingsScreen(navController: NavHostController, modifier: Modifier?) = AvatarDetailsPagerScreen(navController)
}

object PhotoPickerComposable {
    /** avatar_pack_creation: gender and photos for new avatars. */
    @Composable
    fun PhotoPickerScreen(navController: NavHostController, modifier: Modifier?) = AvatarPackCreationScreen(navController)
}

/**
 * profile_screen: the user's photo and name, the become-pro button and the saved artworks and
 * avatars by tab; a tap on the name opens the rename sheet.
 */
@Composable
fun Preconditions2.ProfileScreen(navController: NavHostController, profileViewModel: ProfileViewModel) {
    val state = profileViewModel.uiState.value
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val onEventSent: (Any) -> Unit = remember(profileViewModel) { { profileViewModel.setEvent(it as ProfileEvent) } }
    LaunchedEffect("side-effects_key") { profileViewModel.collectEffects(navController, context, sheetState) }
    val pagerState = rememberPagerState(profileViewModel.initialTab)
    val selectedTab = remember(pagerState) { derivedStateOf { pagerState.currentPage } }
    ModalBottomSheetLayout(
        sheetContent = { StringResources.RenameSheet(scope, sheetState, state, onEventSent) },
        sheetState = sheetState,
        // The rename sheet paints itself MainColor (white): its texts and field are dark
        sheetContentColor = Color.Black
    ) {
        Box(Modifier.fillMaxSize().background(AppColors.primaryBackground)) {
            WallpaperSheetLambda(state.tabs, profileViewModel, scope, selectedTab, pagerState)(currentComposer, 0)
        }
    }
}

/**
 * The sign-in screens' clicks as the view model's intents; Google sign-in is started here, since
 * the view model has no intent for it.
 */
private fun authEvents(viewModel: AuthViewModel): (Any) -> Unit = { event ->
    if (event == GoogleSignInClicked) {
        viewModel.viewModelScope.launch { RefreshCoroutine(viewModel)(this) }
    } else {
        viewModel.setEvent(event as AuthIntent)
    }
}

/**
 * Collects the sign-in effects (navigation, toasts, the Google intent, the e-mail form flag) for
 * as long as the screen is shown; returns the e-mail form flag.
 */
@Composable
private fun authEffects(viewModel: AuthViewModel, navController: NavHostController): androidx.compose.runtime.MutableState<Any?> {
    val context = LocalContext.current
    val showEmailForm = remember { mutableStateOf<Any?>(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        SignInResultHandler(viewModel, 0)(it)
    }
    @Suppress("UNCHECKED_CAST")
    val anyLauncher = launcher as g.h_2
    LaunchedEffect("side-effects_key") { CollectFlowCoroutine(viewModel, navController, anyLauncher, context, showEmailForm)(this) }
    return showEmailForm
}

/**
 * The e-mail and password form: signs in, or creates the account in sign-up mode; signing in
 * offers the forgot-password link.
 */
@Composable
private fun EmailForm(state: PreState, signIn: Boolean, onEventSent: (Any) -> Unit) {
    val email = remember { mutableStateOf(state.emailInput) }
    val validEmail = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    TextField(
        value = email.value,
        onValueChange = TextFieldChangeHandler(onEventSent, email, validEmail, 1),
        modifier = Modifier.fillMaxWidth(),
        placeholder = EmailAddressScreenHolder.emailScreenLambda.asComposable<@Composable () -> Unit>(),
        singleLine = true
    )
    Spacer(Modifier.height(16.dp))
    TextField(
        value = password.value,
        onValueChange = { password.value = it },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation()
    )
    if (signIn) {
        Text(
            stringResource(R.string.forgot_password),
            Modifier.padding(vertical = 12.dp).clickable(onClick = ClickEventAction(18, onEventSent)),
            color = AppColors.text
        )
    }
    Spacer(Modifier.height(24.dp))
    AppButton(
        Modifier.fillMaxWidth().height(60.dp),
        {
            onEventSent(
                if (signIn) SignInClick(email.value, password.value)
                else CreateAccountClicked(email.value, password.value)
            )
        },
        if (signIn) R.string.sign_in else R.string.sign_up
    )
    if (state.isLoading) {
        Spacer(Modifier.height(16.dp))
        CircularProgressIndicator()
    }
    state.error?.let {
        Spacer(Modifier.height(16.dp))
        Text(it, color = Color.Red)
    }
}

/**
 * signup_screen: sign up or sign in with e-mail or Google; with reauthenticate=true, the sign-in
 * asked for before the account is deleted.
 */
@Composable
fun DetailScreens.AccountDetailScreen(navController: NavHostController, viewModel: AuthViewModel) {
    val state = viewModel.uiState.value
    val scope = rememberCoroutineScope()
    val onEventSent = remember(viewModel) { authEvents(viewModel) }
    val showEmailForm = authEffects(viewModel, navController)
    Column(
        Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StringResources.WelcomeHeader(state)
        if (showEmailForm.value == true) {
            BackHandler { onEventSent(ResetEvent()) }
            EmailForm(state, !state.isSignUp || state.isDeleteAccount, onEventSent)
        } else if (state.isDeleteAccount) {
            StringResources.SignInOptions(scope, state, onEventSent)
        } else if (state.isSignUp) {
            StringResources.SignUpOptions(scope, state, onEventSent)
            StringResources.SignInPrompt(scope, state, onEventSent)
        } else {
            StringResources.SignInOptions(scope, state, onEventSent)
            StringResources.SignUpPrompt(scope, state, onEventSent)
        }
    }
}

/** signin_email_screen/sign={sign}: the e-mail form on its own; sign=true signs in, false signs up. */
@Composable
fun ConstraintHelper.SignInCallbackScreen(authViewModel: AuthViewModel, navController: NavHostController) {
    val state = authViewModel.uiState.value
    val onEventSent = remember(authViewModel) { authEvents(authViewModel) }
    authEffects(authViewModel, navController)
    Column(
        Modifier.fillMaxSize().background(AppColors.primaryBackground).padding(16.dp).verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StringResources.WelcomeHeader(state)
        EmailForm(state, authViewModel.isSignIn, onEventSent)
    }
}
