/*
 * Acts as the destination stage of a tracking pipeline. setup starts a Pipeline with its run and
 * flush loops on the ConfigManager scope, builds an identify Interceptor and registers an
 * InitPlugin on a private Timeline. process passes a payload through that timeline's Before and
 * Enrichment stages and forwards any non-null result to sendEvent. sendEvent drops events that
 * lack both userId and deviceId and otherwise queues the interceptor's output on the pipeline.
 * setup must run before process, sendEvent or FlushEventsLambda, because pipeline and
 * identifyInterceptor are lateinit.
 */
package analytics.plugins

import core.ConfigManager
import image.continuation.Interceptor
import kotlinx.coroutines.launch
import startup.InitPlugin
import timeline.Timeline
import tracking.pipeline.DispatchType
import tracking.pipeline.Pipeline
import tracking.pipeline.PipelineEvent
import tracking.pipeline.PipelineStage
import tracking.pipeline.Plugin
import events.ResponseModel

class DestinationPlugin : Plugin<ResponseModel> {
    private val store = Timeline(1)
    override val type = PipelineStage.Destination
    override lateinit var amplitude: ConfigManager

    private val enabled get() = true

    lateinit var pipeline: Pipeline
    lateinit var identifyInterceptor: Interceptor
    /**
     * Returns null, so invoking this plugin through execute yields no event. Its work is done
     * through process and sendEvent.
     */
    override fun execute(event: ResponseModel): ResponseModel? = null

    override fun setup(amplitude: ConfigManager) {
        super.setup(amplitude)
        store.amplitude = amplitude

        pipeline = Pipeline(amplitude)
        pipeline.started = true

        amplitude.scope.launch(amplitude.trackingContext) { pipeline.runPipeline() }
        amplitude.scope.launch(amplitude.flushContext) { pipeline.flushPipeline() }
        identifyInterceptor = Interceptor(amplitude.identifyInterceptStorage, amplitude, amplitude.logger, amplitude.configuration, this)
        // Register the plugin on this destination's own timeline
        val plugin = InitPlugin(1)
        plugin.amplitude = this.amplitude
        store.add(plugin)
    }

    fun sendEvent(event: ResponseModel) {
        if (event.userId == null && event.deviceId == null) {
            amplitude.logger.d("Event is invalid for missing information like userId and deviceId. Dropping event: ${event.describe()}")
            return
        }
        amplitude.scope.launch(amplitude.trackingContext) {
            identifyInterceptor.identify(event)?.let { modifiedEvent ->
                pipeline.events.k(PipelineEvent(DispatchType.EVENT, modifiedEvent))
            }
        }
    }

    fun process(payload: ResponseModel) {
        if (!enabled) return
        val state = store.applyPlugins(PipelineStage.Before, payload)
        store.applyPlugins(PipelineStage.Enrichment, state)?.let { event -> sendEvent(event) }
    }
}
