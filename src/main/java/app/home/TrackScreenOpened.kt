/*
 * Logs at most one analytics event per screen name per view model, tagged with whether the
 * repository reports a first open.
 */
package app.home

import app.ads.AnalyticsEvent

suspend fun trackScreenOpened(
    viewModel: AvatarViewModel,
    screenName: String,
) {
    // Each screen is reported only once per view model
    if (viewModel.openedScreens.contains(element = screenName)) {
        // A repeated name stops here, so later visits to that screen log nothing.
        return
    }
    viewModel.openedScreens.add(element = screenName)
    // For example, opening "ai_aging_video_screen" while isFirstOpen() is true logs
    // aging_video_opened with enter_type set to initial.
    val isInitial = if (viewModel.preferencesRepository.isFirstOpen()) "initial" else "return"
    // Any other name, not only the art screen's, is logged as ai_art_opened.
    when (screenName) {
        "ai_avatar_screen" -> viewModel.analytics.logEvent(
            AnalyticsEvent(
                "main_screen_opened",
                mapOf("enter_type" to isInitial)
            )
        )
        "ai_aging_video_screen" -> viewModel.analytics.logEvent(
            AnalyticsEvent(
                "aging_video_opened",
                mapOf("enter_type" to isInitial)
            )
        )
        else -> viewModel.analytics.logEvent(
            AnalyticsEvent(
                "ai_art_opened",
                mapOf("enter_type" to isInitial)
            )
        )
    }
}
