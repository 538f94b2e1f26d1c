/*
 * Acts as composable content: each instance stores three captured arguments, a changedFlags value
 * and a kind. On invocation it derives one flags value and passes the arguments, cast to the
 * target's parameter types, to the composable selected by kind, together with the composer. The
 * changed argument supplied by the caller is ignored; only the stored changedFlags reach the
 * callee. The secondary constructor stores a click callback in second, and kinds 15 and 20 read it
 * from there but pass it last. Any kind outside 0 to 21 renders PagerContent.
 */
package app.callbacks2

import alledor.state.AlleDorState
import app.ads2.AdEventHandler
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.painter.Painter
import app.auth.ScreenActionCallback
import app.auth.StateUpdate
import app.avatar.NavigateBackAction
import avatar2.AvatarAction
import com.quarefen.magicapp.data.firebasedb.Post
import creationui.CreationScreen
import d1.a_2
import details.DetailScreens
import creation.events.CreationState
import creation.events.SocialMediaData
import generation.GenerationComposables
import h0.a0_2
import images.ImageState
import app.tormeza.ActionDispatcher
import app.config.flow.IntroOfferUiState
import j0.e0_2
import main.Navigation
import navigation.NavigationAction
import onboardingui.PagerContent
import onboardingui.ScreenSelector
import pager.ImagePagerState
import app.paywall.ComposableHelper
import paywall.PaywallState
import paywall2.showPaywallLayout
import app.premium.PremiumState
import app.premium.PremiumViewModel
import premiumui.ComposeUtils
import app.profile.ArtworkFilter
import app.profile.EventForwarder
import profilescreens.StringResources
import profile.ProfileState
import prompt.PromptField
import qk.f_2
import screens.ComposableScreens
import styles.StyleUiModel
import app.ui3.BottomBar
import app.ui3.ViewModelEventAdapter
import v0.v_2
import app.video.ChangeStepAction
import app.video.ScreenState
import androidx.navigation.NavHostController

/** Composable content that passes its captured arguments to the screen selected by [kind]. */
class ComposableContentLambda(val first: Any?, val second: Any?, val third: Any?, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {

    /** Takes the click callback last among the captured values and stores it as [second]. */
    constructor(first: Any?, third: Any?, action: Function0<*>, changedFlags: Int, kind: Int) : this(first, action, third, changedFlags, kind)

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of changedFlags before passing it through v_2.R; for example, stored
        // flags 6 become 7 here. The one result is shared by whichever branch runs.
        val flags = v_2.R(changedFlags or 1)
        when (kind) {
            0 -> PaywallSheet(first as e0_2, second as ScreenActionCallback, third as a_2, composer, flags)
            // Kinds 1 to 3 share the shape state, Context, StateUpdate, each for a different
            // paywall or offer state type.
            1 -> ComposableHelper.paywallContent(first as PaywallState, second as Context, third as StateUpdate, composer, flags)
            2 -> ComposableScreens.introOfferScreen(first as IntroOfferUiState, second as Context, third as StateUpdate, composer, flags)
            3 -> showPaywallLayout(first as paywall2.PaywallState, second as Context, third as StateUpdate, composer, flags)
            4 -> ComposeUtils.PremiumContent(first as PremiumState, second as PremiumViewModel, third as Context, composer, flags)
            5 -> DetailScreens.ImageCarousel(first as ImagePagerState, second as List<*>, third as Modifier, composer, flags)
            // Both image kinds take an ImagePagerState, but kind 5 reads it from first and kind 6
            // from third, so the constructor order must match the kind.
            6 -> DetailScreens.ImageIndicator(first as List<*>, second as a0_2, third as ImagePagerState, composer, flags)
            7 -> StringResources.ProfileContent(first as ProfileState, second as f_2, third as EventForwarder, composer, flags)
            8 -> StringResources.ArtworkTabContent(first as ProfileState, second as EventForwarder, third as ArtworkFilter, composer, flags)
            9 -> ComposableScreens.StyleSection(first as Modifier, second as List<*>, third as String, composer, flags)
            10 -> StringResources.AvatarDetails(first as Post, second as NavigateBackAction, third as StateReducer, composer, flags)
            11 -> Navigation.NavHost(first as NavHostController, second as String, third as NavigationAction, composer, flags)
            12 -> CreationScreen.CreationContent(first as NavHostController, second as CreationState, third as ViewModelEventAdapter, composer, flags)
            13 -> DetailScreens.ImagePreview(first as Context, second as String, third as Modifier, composer, flags)
            14 -> StringResources.ShareOptionsList(first as Context, second as SocialMediaData, third as ArrayList<*>, composer, flags)
            // The callback was stored in second by the secondary constructor, yet here it is
            // passed after the Painter, matching BottomBarItem's parameter order.
            15 -> BottomBar.BottomBarItem(first as String, third as Painter, second as () -> Unit, composer, flags)
            16 -> BottomBar.BottomBarList(first as ArrayList<*>, second as CreationState, third as f_2, composer, flags)
            17 -> BottomBar.VideoContent(first as ScreenState, second as ChangeStepAction, third as AvatarAction, composer, flags)
            // Because of type erasure, the Function1 cast checks only that third is a function of
            // one argument; a wrong parameter or return type would surface only when
            // ScreenSelector calls it.
            18 -> ScreenSelector(first as List<*>, second as String, third as Function1<String, Unit>, composer, flags)
            19 -> GenerationComposables.GenerationInput(first as AdEventHandler, second as AlleDorState, third as FocusRequester, composer, flags)
            // As with kind 15, the callback comes from second but is passed after the
            // AdEventHandler taken from third.
            20 -> PromptField.PromptStyles(first as List<*>, third as AdEventHandler, second as () -> Unit, composer, flags)
            21 -> PromptField.PromptStyleItem(first as Modifier, second as StyleUiModel, third as AdEventHandler, composer, flags)
            else -> PagerContent(first as ImagePagerState, second as ImageState, third as ActionDispatcher, composer, flags)
        }
    }
}
