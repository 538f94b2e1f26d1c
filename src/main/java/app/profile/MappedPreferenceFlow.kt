package app.profile

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One stored result flag read from each preferences snapshot, false while it is unset; [selector]
 * picks the flag: 19 the aging video result, 20 the avatar pack result to show, 21 the avatar
 * result.
 */
class MappedPreferenceFlow(
    private val source: Flow<Preferences>,
    private val selector: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val key = when (selector) {
            19 -> PreferencesRepository.qualeTixHasResultKey
            20 -> PreferencesRepository.shouldShowCyveDexResultKey
            else -> PreferencesRepository.avatarResultKey
        }
        source.map { it[key] ?: false }.collect(collector)
    }
}
