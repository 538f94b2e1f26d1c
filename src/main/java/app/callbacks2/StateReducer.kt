/*
 * Packs many unrelated callbacks into one function object: the integer kind picks a branch, and
 * the two untyped captured values, first and second, are cast to whatever that branch expects.
 * State branches take the current state as the argument and return a copy with some fields
 * replaced. The other branches take a permission result, a rating, an image, a graph builder or a
 * list scope, perform side effects such as sending events, navigating or registering content, and
 * return Unit. A kind that does not match the captured or passed types fails with
 * ClassCastException only when invoke runs.
 */
package app.callbacks2

import app.video.PermissionNotifyState as NotificationPermissionResult
import app.splash.StartAction

import android.net.Uri

import app.avatar2.AvatarDetailsState

import app.avatar.IndexedMapLambda as AvatarItemKeys
import app.avatar.AvatarPickerState as AvatarsState

import billing.BillingRepository

import com.quarefen.magicapp.data.User
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.data.remoteconfig.OnboardingExtraConfig
import com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser
import com.google.android.play.core.review.ReviewManager
import com.google.gson.Gson

import contenttypes.ImageContentType

import d1.a_2

import descriptions.DescriptionHeader

import app.navigation.routes.RouteContentDispatcher as DestinationContent

import app.ads2.EditorViewModel
import app.ads2.findVoiceDetails

import editorcontract.EditorEvent
import editorcontract.EditorState
import editorcontract.SelectStyle

import extras.ExtraState

import gallery.GalleryViewModel

import galleryui.GalleryState

import griditems.GridItemContent

import h0.f_2
import h0.p

import i0.a0_2
import i0.k_2
import i0.p

import model.LoadSuccess
import model.Style

import navgraph.ErrorContent
import navgraph.NavArgumentSetup
import navgraph.NavComposables

import notifications.NotificationsToggled
import notifications.NotificationsViewModel

import app.video.QualeTixViewModel as PermissionViewModel

import profilescreen.FullLineSpan
import profilescreen.HeaderContent
import app.profile.ProfileViewModel
import profilescreen.SplashContent

import profile.ProfileState

import com.google.accompanist.pager.PagerState

import app.repository.UserRepository

import results.ResultKey
import app.avatar3.OpenRateAppFlow as ResultsRatedHigh
import app.avatar3.OpenFeedbackRateApp as ResultsRatedLow
import results.ResultsState
import app.avatar3.AvatarCreationViewModel as ResultsViewModel

import app.viewmodel.OpenRateAppFlow as ReviewRatedHigh
import app.viewmodel.OpenFeedbackRateApp as ReviewRatedLow
import app.viewmodel.AvatarPhotoPackChooserViewModel as ReviewViewModel

import rj.i0_2

import app.ui3.o1_2

import notifications.NotificationsToggled as NotificationPermissionChanged
import notifications.NotificationsViewModel as SettingsViewModel

import styles.StyleItemContent

import app.ui2.LiteralText

import androidx.compose.runtime.MutableState

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import z7.r_2

/** Shared state reducers and UI callbacks; [kind] selects which one runs. */
class StateReducer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any) -> Any {

    /**
     * Argument order differs from the primary constructor: StateReducer(list, x, 2) equals
     * StateReducer(2, x, list), so the list always lands in second.
     */
    constructor(list: List<*>, first: Any?, kind: Int) : this(kind, first, list)

    /**
     * Every branch casts its inputs unchecked; the captured values are read at call time, so
     * repository checks such as isPremium reflect the moment of invocation, not of construction.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        // Copies the onboarding state, taking button visibility and label from the video
        // onboarding section of the monetize config; exoPlayer is kept as it was.
        0 -> {
            val state = p1 as OnboardingState
            val monetizeConfig = first as MonetizeConfig
            val actualScreens = second as List<Screen>
            state.copy(
                showContinueButton = monetizeConfig.videoOnboarding.showActionButton,
                textContinueButton = LiteralText(monetizeConfig.videoOnboarding.textButton),
                screens = actualScreens
            )
        }

        // first must be a LoadSuccess whose data is the post list; the premium flag comes from the
        // view model's user repository.
        1 -> {
            val state = p1 as GalleryState
            val posts = (first as LoadSuccess).data as List<*>
            val viewModel = second as GalleryViewModel
            state.copy(
                posts = posts,
                isPremium = (viewModel.userRepository as UserRepository).isPremium()
            )
        }

        // Note the order: first holds the avatar packs and second the avatars.
        2 -> {
            val state = p1 as AvatarsState
            val avatars = second as List<*>
            val avatarPacks = first as List<*>
            state.copy(avatars = avatars, avatarPacks = avatarPacks)
        }

        // The tabs list must be an ArrayList at runtime, or the cast fails.
        3 -> {
            val state = p1 as ProfileState
            val viewModel = first as ProfileViewModel
            val tabs = second as List<*>
            state.copy(
                isPremium = (viewModel.billingRepository as BillingRepository).isPremium(),
                tabs = tabs as ArrayList<*>
            )
        }

        // Marks the profile as having an account and keeps the photo already shown, read from the
        // view model's current state rather than from the state passed in.
        4 -> {
            val state = p1 as ProfileState
            val name = first as String
            val viewModel = second as ProfileViewModel
            val photo = (viewModel.state.value as ProfileState).user.photo
            val user = User(photo, name)
            state.copy(
                hasAccount = true,
                user = ProfileUser(photo, name),
            )
        }

        // Stores the result in the MutableState first so the UI sees it, then forwards it to the
        // view model; kind 14 does the same, since both names alias the same types.
        5 -> {
            val isGranted = p1 as Boolean
            val permissionState = second as MutableState<Boolean>
            permissionState.value = isGranted
            val signal = NotificationPermissionChanged(isGranted)
            (first as SettingsViewModel).setEvent(signal)
        }

        6 -> {
            val gridScope = p1 as k_2
            val styles = second as List<*>
            val description = first as String
            // The header gets the description, passed with FullLineSpan(12); the style content is
            // then added with the style count.
            a0_2.a(gridScope, FullLineSpan(12), a_2(-1634626881, true, DescriptionHeader(description, 1)), 5)
            a0_2.b(gridScope, styles.size, a_2(1725613798, true, StyleItemContent(styles, 1)))
        }

        // Same flow as kind 5 but sends a different event type to a different view model; the
        // event reads the value just written, so it equals isGranted.
        7 -> {
            val isGranted = p1 as Boolean
            val permissionState = second as MutableState<Boolean>
            permissionState.value = isGranted
            val signal = NotificationPermissionResult(permissionState.value)
            (first as PermissionViewModel).setEvent(signal)
        }

        8 -> {
            val rating = p1 as Int
            val reviewManager = second as ReviewManager
            val viewModel = first as ReviewViewModel
            // Ratings above 3 go to the high path with the ReviewManager: 4 sends
            // ReviewRatedHigh(4, manager), while 3 sends ReviewRatedLow(3) without it.
            val signal = if (rating > 3) {
                ReviewRatedHigh(rating, reviewManager)
            } else {
                ReviewRatedLow(rating)
            }
            viewModel.setEvent(signal)
        }

        9 -> {
            val gridScope = p1 as k_2
            val uiState = first as ResultsState
            val viewModel = second as ResultsViewModel
            // A header bound to the results view model is added first, then one grid item per
            // result, keyed through ResultKey.
            a0_2.a(gridScope, null, a_2(-1041164326, true, HeaderContent(viewModel, 1)), 7)
            val items = uiState.items
            (gridScope as k_2).p(
                items.size,
                null,
                null,
                AvatarItemKeys(6, items, ResultKey),
                a_2(699646206, true, GridItemContent(1, items, viewModel))
            )
        }

        10 -> {
            val rating = p1 as Int
            val reviewManager = second as ReviewManager
            val viewModel = first as ResultsViewModel
            // Same threshold as kind 8, using the results event types: 5 is high, 2 is low.
            val signal = if (rating > 3) {
                ResultsRatedHigh(rating, reviewManager)
            } else {
                ResultsRatedLow(rating)
            }
            viewModel.setEvent(signal)
        }

        11 -> {
            val image = p1 as Image
            val avatar = first as Post
            val navController = second as NavHostController
            // The post is serialized to JSON and both parts are Uri-encoded so quotes, slashes and
            // ampersands cannot break route parsing; an image URL "a/b.png" becomes "a%2Fb.png".
            val route = "avatar_details/post=" + Uri.encode(Gson().toJson(avatar)) +
                "?selectUrl=" + Uri.encode(image.imageURL)
            r_2.p(navController, route, null, 6)
        }

        12 -> {
            // Onboarding navigation graph
            val builder = p1 as NavGraphBuilder
            val navController = first as NavHostController
            val action = second as StartAction
            // Destinations are registered in this order: splash, video onboarding, interactive
            // onboarding, poll, web view and error.
            a.a_2.m(builder, "splash_screen", null, a_2(944556061, true, SplashContent(1, navController, action)), 126)
            a.a_2.m(builder, "video_onboarding_screen", null, NavComposables.videoOnboarding, 126)
            a.a_2.m(
                builder,
                "interactive_onboarding_screen",
                null,
                a_2(-2046666283, true, DestinationContent(navController, 27)),
                126
            )
            a.a_2.m(builder, "poll_screen", null, a_2(979630934, true, DestinationContent(navController, 28)), 126)
            // The argument name must match the {url} placeholder in the web view route below.
            val urlArguments = listOf(o1_2.y("url", NavArgumentSetup(13)))
            a.a_2.m(
                builder,
                "webview_screen/url={url}",
                urlArguments,
                a_2(-289039145, true, DestinationContent(navController, 29)),
                124
            )
            // The error destination is added with its own "error" argument and no route string
            // here.
            val errorArguments = listOf(o1_2.y("error", NavArgumentSetup(14)))
            a.a_2.r(builder, errorArguments, a_2(-1039667071, true, ErrorContent(navController, 1)))
        }

        13 -> {
            val rowScope = p1 as f_2
            val state = first as AvatarDetailsState
            val pagerState = second as PagerState
            val images: List<Image> = state.images
            // One page per image in the details state, each rendered with the shared pager state
            // so the current page can be followed.
            rowScope.p(
                images.size,
                null,
                ImageContentType(images, 8),
                a_2(-1091073711, true, GridItemContent(2, images, pagerState))
            )
        }

        14 -> {
            val isGranted = p1 as Boolean
            val permissionState = second as MutableState<Boolean>
            permissionState.value = isGranted
            val signal = NotificationsToggled(isGranted)
            (first as NotificationsViewModel).setEvent(signal)
        }

        15 -> {
            val state = p1 as EditorState
            val viewModel = first as EditorViewModel
            val event = second as EditorEvent
            // The event must be a SelectStyle; its id picks the voice details through the view
            // model.
            val styleId = (event as SelectStyle).id
            state.copy(voiceDetails = viewModel.findVoiceDetails(styleId))
        }

        16 -> {
            // Replaces both the generated result and the chosen style in one copy.
            val state = p1 as EditorState
            val result = second as List<*>
            val style = first as Style
            state.copy(result = result, style = style)
        }

        else -> {
            // Every kind not listed above, negative ones included, lands here: the extra-screen
            // flag comes from the extra config, and the items come from second.
            val state = p1 as ExtraState
            val items = i0_2.T(second as Iterable<*>)
            state.copy(
                isExtraEnabled = (first as OnboardingExtraConfig).enable,
                items = items
            )
        }
    }
}
