/*
 * Builds the onboarding screen state once, while the view model is constructed, from the remote
 * onboarding config. When that config has no screens, four built-in screens with string-resource
 * titles, no video and local images are used. Otherwise each remote screen keeps its own title
 * text and video URL and borrows the built-in image at the same index. The view model handles no
 * events, so the state stays as built.
 */
package com.quarefen.magicapp.ui.onboarding.video

import analytics.Analytics
import androidx.annotation.DrawableRes
import base.BaseViewModel
import base.ViewEvent
import base.ViewState
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.IRemoteConfig
import com.quarefen.magicapp.ui.onboarding.video.VideoOnboardingViewModel.State
import prefs.StorePreferences
import text.PollOptionFactory

class VideoOnboardingViewModel(
    val analytics: Analytics,
    val preferences: StorePreferences,
    val remoteConfig: IRemoteConfig,
) : BaseViewModel<ViewEvent, State>() {

    /**
     * DefaultScreens is itself a `() -> List` function, so it can be passed directly as the lazy
     * initializer; the list is created once and then shared by both branches of init.
     */
    val defaultScreens by lazy(DefaultScreens)

    init {
        // Images come from `getOrNull(i)`, so six remote screens would give indexes 4 and 5 a null
        // image, because only four defaults exist.
        remoteConfig.onboarding().also { c ->
            val newState = State(
                showContinueButton = c.showContinueButton,
                screens = if (c.screens.isEmpty()) {
                    defaultScreens
                } else {
                    // Remote screens reuse the default images by position
                    c.screens.mapIndexed { i, screen ->
                        State.Screen(
                            title = PollOptionFactory.Text(screen.title),
                            videoUrl = screen.url,
                            image = defaultScreens.getOrNull(i)?.image,
                        )
                    }
                },
            )
            // The whole state is replaced at once with the configured one; nothing from the
            // previous state is kept.
            setState { newState }
        }
    }

    /**
     * Empty placeholder with the button hidden and no screens; init replaces it with the
     * configured state.
     */
    override fun createInitialState(): State = State(
        showContinueButton = false,
        screens = emptyList(),
    )

    /**
     * Every event is ignored.
     */
    override fun onEvent(event: ViewEvent) = Unit

    data class State(
        val showContinueButton: Boolean,
        val screens: List<Screen>,
    ) : ViewState {

        /**
         * A title is either literal remote text or a string resource; videoUrl is null for
         * built-in screens, and image is null when no default exists at that position.
         */
        data class Screen(
            val title: PollOptionFactory,
            val videoUrl: String?,
            @DrawableRes val image: Int?,
        )
    }

    /**
     * Being an object that implements the function type lets `lazy(DefaultScreens)` use it without
     * a wrapping lambda.
     */
    private object DefaultScreens : () -> List<State.Screen> {

        override fun invoke(): List<State.Screen> = listOf(
            State.Screen(
                title = PollOptionFactory.Resource(R.string.onboarding_default_title1),
                videoUrl = null,
                image = R.drawable.onboarding_page_1,
            ),
            State.Screen(
                title = PollOptionFactory.Resource(R.string.onboarding_default_title2),
                videoUrl = null,
                image = R.drawable.onboarding_page_2,
            ),
            State.Screen(
                title = PollOptionFactory.Resource(R.string.onboarding_default_title3),
                videoUrl = null,
                image = R.drawable.onboarding_page_3,
            ),
            State.Screen(
                title = PollOptionFactory.Resource(R.string.onboarding_default_title4),
                videoUrl = null,
                image = R.drawable.onboarding_page_4,
            ),
        )
    }
}
