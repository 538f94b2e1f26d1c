package app.navigation.routes

import android.support.v4.media.session.AppComposeUtils
import androidx.compose.runtime.Composable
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
        AppComposeUtils.AvatarPaymentScreen(navController, null, currentComposer, 0)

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
