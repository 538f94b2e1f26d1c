/*
 * Replays one of thirty composable calls when Compose restarts a scope. Each instance stores two
 * arguments, the caller's change flags and an id, and invoke uses the id to pick which screen or
 * component to call. Every branch casts the stored arguments back to that composable's parameter
 * types, forwards the composer it was given, and passes the saved flags with the low bit set. An
 * id outside 0–28 falls into the last branch. The instance holds only these four read-only values,
 * so repeated invocations replay the same call.
 */
package app.auth

import aging.AgingScreens
import app.aging.QualeTixState
import app.aging.QualeTixViewModel
import android.support.v4.media.session.h_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import avatar.CyveDexBanner
import app.avatar.AvatarScreens
import avatar.AvatarUiState
import app.avatar.AvatarViewModel
import app.avatar.EmitFunctionAction
import avatar.StyleSelectedAction
import collection.CollectionViewModel
import com.quarefen.magicapp.SplashActivity
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.firebasedb.Post
import common.CommonComposables
import components.DeleteAction
import components.PagerComponents
import editor.EditorUiState
import app.ads2.EditorViewModel
import events.EventCallback
import feed.FeedViewModel
import gallery.GalleryScreens
import gallery.GalleryState
import history.HistoryViewModel
import home.HomeViewModel
import app.config.flow.IntroOfferViewModel
import jobs.JobStartedAction
import main.MainScreens
import packs.PacksViewModel
import app.viewmodel.PhotoPackCallbackFunction
import posts.PostScreens
import processing.ProcessingScreens
import result.DownloadAction
import result.ResultViewModel
import routes.RouteScreens
import screens.ComposableScreens
import settings.SendSettingsEvent
import app.ui.dispatch.SettingsViewModel
import settingscontent.SettingsContentScreens
import settingsui.SettingsUiState
import share.ShareAction
import splash.SplashAction
import text.UiText

// Restart lambda: calls the captured composable again with the saved change flags.
class ContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val changedFlags: Int,
    private val id: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the id 13 entry with the nav controller stored first and the view model second.
     * Branch 13 reads them back in that order. A caller that uses the primary constructor for id
     * 13 must therefore also put the nav controller first.
     */
    constructor(viewModel: CollectionViewModel, navController: NavHostController, changedFlags: Int) :
        this(navController, viewModel, changedFlags, 13)

    /**
     * The changed argument that Compose passes in is ignored, and only the stored changedFlags
     * reach the callee. Each branch casts with as, so a stored value of the wrong type throws here
     * rather than at construction. A null where a non-null parameter is expected also throws here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (this.id) {
            0 -> {
                val navController = this.firstArg
                val authViewModel = this.secondArg
                // Setting bit 0 with changedFlags or 1 follows the Compose convention that marks
                // the replayed call as forced, so its body runs instead of being skipped. The
                // result goes through updateChangedFlags before the call, and the same expression
                // recurs in every branch.
                MainScreens.AuthScreen(navController as NavHostController, authViewModel as AuthViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            1 -> {
                val state = this.firstArg
                val modifier = this.secondArg
                // The first argument must pass both casts in turn. A value that matches only the
                // first type throws at the second cast.
                PagerComponents.PagerIndicator((state as j0.c0_2) as j0.e0_2, modifier as Modifier, composer, updateChangedFlags(changedFlags or 1))
            }

            2 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                RouteScreens.HomeRoute(navController as NavHostController, viewModel as HomeViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            3 -> {
                val viewModel = this.firstArg
                val navController = this.secondArg
                // Unlike branch 2, the view model comes first here, and the parameter only needs
                // the broader NavController type.
                CommonComposables.HomeScreen(viewModel as HomeViewModel, navController as NavController, composer, updateChangedFlags(changedFlags or 1))
            }

            4 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                ComposableScreens.IntroOfferScreen(navController as NavHostController, viewModel as IntroOfferViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            5 -> {
                val splashActivity = this.firstArg
                val action = this.secondArg
                (splashActivity as SplashActivity).renderSplash(action as SplashAction, composer, updateChangedFlags(changedFlags or 1))
            }

            6 -> {
                val uiState = this.firstArg
                val onSelected = this.secondArg
                // The callback object is forwarded unchanged and is not invoked here. The
                // composable decides when to call it.
                AvatarScreens.StyleRow(uiState as AvatarUiState, onSelected as StyleSelectedAction, composer, updateChangedFlags(changedFlags or 1))
            }

            7 -> {
                val cyveDexBanner = this.firstArg
                val onClick = this.secondArg
                AvatarScreens.StyleGalleryPane(cyveDexBanner as CyveDexBanner, onClick as EmitFunctionAction, composer, updateChangedFlags(changedFlags or 1))
            }

            8 -> {
                val navController = this.firstArg
                val avatarViewModel = this.secondArg
                RouteScreens.AvatarRoute(navController as NavHostController, avatarViewModel as AvatarViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            9 -> {
                val text = this.firstArg
                val modifier = this.secondArg
                // The text must be a non-null String, so a null stored value fails the cast.
                CommonComposables.LabelText(text as String, modifier as Modifier, composer, updateChangedFlags(changedFlags or 1))
            }

            10 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                RouteScreens.ResultRoute(navController as NavHostController, viewModel as ResultViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            11 -> {
                val onDownload = this.firstArg
                val onShare = this.secondArg
                RouteScreens.ResultActions(onDownload as DownloadAction, onShare as ShareAction, composer, updateChangedFlags(changedFlags or 1))
            }

            12 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                ComposableScreens.PacksScreen(navController as NavHostController, viewModel as PacksViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            13 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                // This reads the nav controller from firstArg and the view model from secondArg,
                // matching the secondary constructor. It then swaps them to fit the parameter
                // order of CollectionScreen.
                ComposableScreens.CollectionScreen(viewModel as CollectionViewModel, navController as NavHostController, composer, updateChangedFlags(changedFlags or 1))
            }

            14 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                MainScreens.SettingsScreen(navController as NavHostController, viewModel as SettingsViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            15 -> {
                val onEventSent = this.firstArg
                val state = this.secondArg
                // The event sender comes first and the state second, the reverse of the order used
                // in branches 17 and 19.
                SettingsContentScreens.SettingsContent(onEventSent as SendSettingsEvent, state as SettingsUiState, composer, updateChangedFlags(changedFlags or 1))
            }

            16 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                h_2.k(navController as NavHostController, viewModel as EditorViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            17 -> {
                val uiState = this.firstArg
                val onEvent = this.secondArg
                h_2.f(uiState as EditorUiState, onEvent as EventCallback, composer, updateChangedFlags(changedFlags or 1))
            }

            18 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                h_2.a(navController as NavHostController, viewModel as HistoryViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            19 -> {
                val state = this.firstArg
                val onEvent = this.secondArg
                GalleryScreens.GalleryContent(state as GalleryState, onEvent as EventCallback, composer, updateChangedFlags(changedFlags or 1))
            }

            20 -> {
                val photoPack = this.firstArg
                val action = this.secondArg
                RouteScreens.PhotoPackCard(photoPack as PhotoPack, action as PhotoPackCallbackFunction, composer, updateChangedFlags(changedFlags or 1))
            }

            21 -> {
                val navController = this.firstArg
                val urlString = this.secondArg
                // The URL is a plain String, and the controller only needs the NavController type,
                // so a stored NavHostController also fits.
                PostScreens.WebPage(navController as NavController, urlString as String, composer, updateChangedFlags(changedFlags or 1))
            }

            22 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                PostScreens.FeedScreen(navController as NavHostController, viewModel as FeedViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            23 -> {
                val avatar = this.firstArg
                val clickCallback = this.secondArg
                // Casting to (Post) -> Unit checks only that the value is a one-argument function,
                // because the parameter type is erased at runtime. A mismatch would surface only
                // when the callback receives a Post.
                PostScreens.PostItem(avatar as Post, clickCallback as (Post) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            }

            24 -> {
                val onDismissRequest = this.firstArg
                val error = this.secondArg
                // As in branch 23, the () -> Unit cast checks only that the value is a
                // zero-argument function.
                h_2.c(onDismissRequest as () -> Unit, error as ErrorData, composer, updateChangedFlags(changedFlags or 1))
            }

            25 -> {
                val onDelete = this.firstArg
                val onEventSent = this.secondArg
                CommonComposables.DeleteConfirmation(onDelete as DeleteAction, onEventSent as SendSettingsEvent, composer, updateChangedFlags(changedFlags or 1))
            }

            26 -> {
                val title = this.firstArg
                val content = this.secondArg
                MainScreens.TitleHeader(title as UiText, content as UiText, composer, updateChangedFlags(changedFlags or 1))
            }

            27 -> {
                val navController = this.firstArg
                val action = this.secondArg
                ProcessingScreens.ProcessingScreen(navController as NavHostController, action as JobStartedAction, composer, updateChangedFlags(changedFlags or 1))
            }

            28 -> {
                val navController = this.firstArg
                val viewModel = this.secondArg
                AgingScreens.QualeTixScreen(navController as NavHostController, viewModel as QualeTixViewModel, composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                val state = this.firstArg
                val onEvent = this.secondArg
                // Any id other than 0 to 28 lands here, so an unknown id is treated as a
                // QualeTixContent call. Its arguments must then fit QualeTixState and
                // EventCallback.
                AgingScreens.QualeTixContent(state as QualeTixState, onEvent as EventCallback, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
