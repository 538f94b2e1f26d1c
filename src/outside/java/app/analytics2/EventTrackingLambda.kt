/*
 * Callback for a pass over plugins. Each EventDestination gets a flush launched in its manager's
 * scope and dispatcher, other plugins are ignored, and invoke returns without waiting for the
 * flush.
 */
package app.analytics2

import destination.EventDestination
import kotlinx.coroutines.launch
import plugins.TimelinePlugin

internal object EventTrackingLambda : Function1<TimelinePlugin, Unit> {

    override fun invoke(it: TimelinePlugin) {
        val c: EventDestination? = it as? EventDestination
        if (c != null) {
            c.manager.scope.launch(c.manager.dispatcher) {
                c.flush()
            }
        }
    }
}
