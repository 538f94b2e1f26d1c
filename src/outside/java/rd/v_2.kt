package rd

/** Compose foundation's PagerState under its shrunk name. */
typealias v_2 = androidx.compose.foundation.pager.PagerState
