package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import v0.runComposable

/** A remembered scroll state starting at [initial] (`rememberScrollState`); bit 0 of [defaults] starts it at 0. */
fun a_2.B(initial: Int, defaults: Int, composer: Composer): ScrollState =
    composer.runComposable(0) { rememberScrollState(if (defaults and 1 != 0) 0 else initial) }
