package com.google.android.play.core.appupdate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Shrunk static that hands out the IO dispatcher to the dependency graph.
 */
object b_2 {
    @JvmStatic
    fun C(): CoroutineDispatcher = Dispatchers.IO
}
