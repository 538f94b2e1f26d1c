package lk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/**
 * kotlinx.coroutines' scope under its shrunk name.
 */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines' launch under its shrunk name.
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): Job = launchJob(context, start, block)
