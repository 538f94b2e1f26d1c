package qk

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope type under its shrunk name. */
typealias f_2 = CoroutineScope
