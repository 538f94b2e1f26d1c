package a

import androidx.compose.runtime.Composer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import v0.runComposable

/** A remembered pager state starting at page [initial] (`rememberPagerState`); bit 0 of [defaults] starts it at page 0. */
@OptIn(ExperimentalPagerApi::class)
fun a_2.B(initial: Int, defaults: Int, composer: Composer): PagerState =
    composer.runComposable(0) { rememberPagerState(if (defaults and 1 != 0) 0 else initial) }
