package pk

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop the flow it collects once it has the value it needs; owner is that
 * collector, so the stop can be told apart from other cancellations.
 */
class AbortFlowException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
