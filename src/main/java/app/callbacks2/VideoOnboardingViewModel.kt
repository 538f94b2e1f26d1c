/*
 * Builds the onboarding page list from remote config and publishes it as state. createState gives
 * a first OnboardingState from the held monetize config only, with bundled images, a hidden button
 * and no player. init logs a video analytics event, maps the enabled config entries to pages
 * (preferring cached local video paths), falls back to the default pages when none are enabled,
 * and may append one extra page. It then applies reducer kind 0 to set the button and pages.
 */
package app.callbacks2

import app.analytics.Analytics

import base.BaseViewModel
import base.UiEvent
import base.UiState

import com.quarefen.magicapp.data.remoteconfig.RemoteConfig

import dd.ConfigHolder

import app.auth.ScreenDataProvider

import app.ads.AnalyticsEvent

import model.CoverUi

import app.repository.VideoPreloader

import app.ui2.EmptyTextResource as DefaultTitle
import app.ui2.LiteralText

class VideoOnboardingViewModel(
    val analytic: Analytics,
    val remoteConfig: RemoteConfig,
    val videoRepository: VideoPreloader
) : BaseViewModel<UiEvent, UiState, Any>() {

    /**
     * Lazy, so the default list is built only when a page needs its default image or no config
     * page is enabled.
     */
    val defaultScreens: Lazy<List<Screen>> = lazy(ScreenDataProvider(6) as () -> List<Screen>)

    init {
        analytic.logEvent(AnalyticsEvent("video", 27))
        // A config already held in ConfigHolder wins; remote config is asked only when it is null.
        val monetizeConfig = ConfigHolder.monetizeConfig ?: remoteConfig.monetizeConfig()

        val actualScreens = monetizeConfig.videoOnboarding.screens
            .filter { onboardingItem -> onboardingItem.enable }
            .let { itemPairs ->
                if (itemPairs.isNotEmpty()) {
                    // Each page borrows the default image at the same index; beyond the default
                    // list getOrNull gives null, so with three defaults the fourth page has none.
                    itemPairs.mapIndexed { index, item ->
                        Screen(
                            LiteralText(item.title),
                            CoverUi(
                                videoRepository.cachedVideoPaths[item.cover.url] ?: item.cover.url,
                                item.cover.isVideo,
                                item.cover.isGif,
                                item.cover.isImage,
                                defaultScreens.value.getOrNull(index)?.cover?.defaultImageRes
                            ),
                            true,
                            false
                        )
                    }
                } else {
                    // No enabled entries, so the full default list is used unchanged.
                    defaultScreens.value
                }
            }.toMutableList()

        // The list was made mutable above so this optional page can be appended last, with repeat
        // false and the default title when the config title is null.
        val extraScreenConfig = remoteConfig.onboardingExtraConfig()
        if (extraScreenConfig.enable) {
            actualScreens.add(
                Screen(
                    title = extraScreenConfig.title?.let { LiteralText(it) } ?: DefaultTitle,
                    cover = CoverUi(
                        url = extraScreenConfig.cover.url,
                        isGif = extraScreenConfig.cover.isGif,
                        isImage = extraScreenConfig.cover.isImage,
                        isVideo = extraScreenConfig.cover.isVideo
                    ),
                    repeat = false,
                    isExtraScreen = true
                )
            )
        }

        // Kind 0 pairs the config with the built pages to fill the button fields and the screen
        // list.
        setState(StateReducer(0, monetizeConfig, actualScreens))
    }

    override fun createState(): UiState {
        return OnboardingState(
            false,
            LiteralText("Continue"),
            // Bundled covers used as placeholders for the configured screens
            listOf(2131231078, 2131231079, 2131231080, 2131231081)
                .let { imageRes ->
                    val monetizeScreens = ConfigHolder.monetizeConfig

                    // A missing config, a missing section or no enabled screen all give an empty
                    // list.
                    if (monetizeScreens?.videoOnboarding?.screens?.any { it.enable } != true) {
                        emptyList()
                    } else {
                        ConfigHolder.monetizeConfig!!.videoOnboarding.screens
                            .filter {
                                // Only enabled entries are kept, so indexes count enabled pages:
                                // with four images, a fifth enabled page gets null, and cover URLs
                                // are used raw, without the cache lookup.
                                it.enable
                            }
                            .mapIndexed { index, item ->
                                Screen(
                                    LiteralText(item.title),
                                    CoverUi(
                                        item.cover.url,
                                        item.cover.isVideo,
                                        item.cover.isGif,
                                        item.cover.isImage,
                                        imageRes.getOrNull(index)
                                    ),
                                    true,
                                    false
                                )
                            }
                    }
                },
            null
        )
    }

    /**
     * Every event is ignored.
     */
    override fun onEvent(event: UiEvent) {}
}
