/*
 * Maps each Preferences snapshot to the Boolean stored under key, falling back to defaultValue
 * when the key is absent, and emits it downstream.
 */
package app.profile

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMappingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>,
    private val defaultValue: Boolean,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val bool = value[key]
        downstream.emit(bool ?: defaultValue)
    }
}
