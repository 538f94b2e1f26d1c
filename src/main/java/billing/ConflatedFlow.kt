package billing

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/**
 * The purchases flow with a buffer of [capacity] that keeps only the newest value, so a slow
 * collector sees the latest purchase list (capacity 0 is plain conflation).
 */
fun <T> ConflatedFlow(flow: Flow<T>, capacity: Int): Flow<T> =
    flow.buffer(capacity, BufferOverflow.DROP_OLDEST)
