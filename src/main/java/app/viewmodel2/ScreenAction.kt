package app.viewmodel2

import alledor.state.AlleDorEvent

/** The AI art screen's own events besides those of its state package. */
sealed class ScreenAction : AlleDorEvent() {
    /** The screen is shown again, back from the destination [route]. */
    data class BackFrom(val route: String) : ScreenAction()

    /** The user asks to watch the rewarded ad. */
    object WatchRewardedAd : ScreenAction()
}
