/*
 * Enrichment-stage plugin that returns every event unchanged. Its amplitude property discards any
 * assigned value and throws IllegalStateException whenever it is read.
 */
package analytics.plugins

import core.ConfigManager
import events.ResponseModel
import tracking.pipeline.PipelineStage
import tracking.pipeline.Plugin

class EnrichmentPlugin : Plugin<ResponseModel> {
    override val type = PipelineStage.Enrichment

    override var amplitude: ConfigManager
        get() = throw IllegalStateException()
        set(value) {}

    override fun setup(amplitude: ConfigManager) {
        super.setup(amplitude)
    }

    override fun execute(event: ResponseModel): ResponseModel {
        return event
    }
}
