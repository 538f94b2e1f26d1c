/*
 * Animates the pager to the page whose index equals the filter's ordinal.
 */
package app.profile

import com.google.accompanist.pager.PagerState

suspend fun TabSwitchJob(
    tabStore: PagerState,
    filter: ArtworkFilter
) {
    val ordinal = filter.ordinal
    tabStore.animateScrollToPage(ordinal, 0f)
}
