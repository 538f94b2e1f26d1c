/*
 * Drives the first onboarding question, which offers five labelled options. Selected events store
 * the chosen key in State. ContinueClicked logs that key and, from the remote monetize config,
 * emits one effect for CollectEffects: either a route to a video or interactive onboarding screen,
 * or a paywall with a matching placement.
 */
package onboarding

import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import dd.CloseButtonType
import app.analytics.Analytics
import app.ads.AnalyticsEvent
import app.ui2.ResourceText
import qc.BaseViewModel
import qc.UiEvent
import qc.UiState

internal class OnboardingViewModel(
    private val analytics: Analytics,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel() {
    override fun handleEvent(event: UiEvent) {
        // Any event that is not an OnboardingEvent fails this cast with ClassCastException.
        when (val onboardingEvent = event as OnboardingEvent) {
            is Selected -> updateState { (this as State).copy(selected = onboardingEvent.key) }
            ContinueClicked -> {
                val state = state.value as State
                // While nothing is selected, Continue does nothing: no analytics and no effect.
                val selectedItem = state.selected ?: return

                analytics.logEvent(
                    AnalyticsEvent(
                        name = "onboarding_screen_1_clicked",
                        properties = mapOf("answer" to selectedItem, "ob_type" to "video"))
                )

                // If tormeZa is enabled, the route is interactive. If only videoOnboarding is
                // enabled, the route is video. If neither is enabled, a paywall is shown with the
                // VIDEO_ONBOARDING placement.
                val showVideo =
                    remoteConfig.monetizeConfig().videoOnboarding.enable ||
                            remoteConfig.monetizeConfig().tormeZa.enable
                val route = when {
                    remoteConfig.monetizeConfig().tormeZa.enable ->
                        "interactive_onboarding_screen"
                    else -> "video_onboarding_screen"
                }

                val closeB = if (remoteConfig.monetizeConfig().tormeZa.enable)
                    CloseButtonType.INTERACTIVE_ONBOARDING else CloseButtonType.VIDEO_ONBOARDING
                if (showVideo) {
                    sendEffect { ShowOnboarding(route) }
                } else {
                    sendEffect { ShowPaywall(closeB) }
                }
            }
        }
    }

    /**
     * Each pair holds a key and a label. selected starts as null, so Continue is ignored until a
     * Selected event arrives.
     */
    override fun initialState(): UiState = State(
        items = listOf(
            "create_avatar" to ResourceText(R.string.create_ai_avatar, emptyArray<Any>()),
            "create_ai_photo" to ResourceText(R.string.create_ai_photo, emptyArray<Any>()),
            "make_ai_art" to ResourceText(R.string.make_ai_art, emptyArray<Any>()),
            "edit_photos" to ResourceText(R.string.edit_photos, emptyArray<Any>()),
            "have_fun" to ResourceText(R.string.have_fun, emptyArray<Any>())
        ),
        selected = null
    )
}
