package j0

import androidx.compose.foundation.pager.PagerState

/** Compose's pager state under its shrunk names. */
typealias c0_2 = PagerState
typealias e0_2 = PagerState
