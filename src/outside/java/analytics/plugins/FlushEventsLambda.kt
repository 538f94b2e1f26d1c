/*
 * Flushes the destination's identify interceptor, then queues a FLUSH event with no payload. The
 * destination's setup must run first.
 */
package analytics.plugins

import tracking.pipeline.DispatchType
import tracking.pipeline.PipelineEvent

class FlushEventsLambda(private val destination: DestinationPlugin) {
    suspend fun run() {
        destination.identifyInterceptor.flush()
        destination.pipeline.events.k(PipelineEvent(DispatchType.FLUSH, null))
    }
}
