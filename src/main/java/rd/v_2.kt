package rd

/** The accompanist pager state under its shrunk name. */
typealias v_2 = com.google.accompanist.pager.PagerState
