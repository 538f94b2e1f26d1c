package app.ads2

import alledor.state.AlleDorState
import app.ui2.UiImage

/**
 * Puts the recent works into the AI art state together with whether ads are shown to this user
 * (ResultsStateSuspend): both change in one state step.
 */
class RecentWorksState(
    private val items: List<UiImage>,
    private val showAds: Boolean
) : (AlleDorState) -> AlleDorState {
    override fun invoke(state: AlleDorState): AlleDorState = state.copy(recentWorks = items, shouldShowAds = showAds)
}
