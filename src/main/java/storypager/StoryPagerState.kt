package storypager

/** The accompanist pager state under the name the pager items use. */
typealias StoryPagerState = com.google.accompanist.pager.PagerState
