package app.profile

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One stored value read from each preferences snapshot; [selector] picks it: 0 the free premium
 * flag, 2 the signed-in flag, 11 the saved prompt (null while unset), 22 and 23 the premium status,
 * 25 whether the install referrer was sent. Flags are false while unset.
 */
class DataRequest(
    private val source: Flow<Preferences>,
    private val selector: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val read: (Preferences) -> Any? = when (selector) {
            0 -> { prefs -> prefs[PreferencesRepository.freePremiumEnabledKey] ?: false }
            2 -> { prefs -> prefs[PreferencesRepository.authorizedKey] ?: false }
            11 -> { prefs -> prefs[PreferencesRepository.promptOfTheDayKey] }
            22, 23 -> { prefs -> prefs[PreferencesRepository.premiumStatusKey] ?: false }
            25 -> { prefs -> prefs[PreferencesRepository.installReferrerSentKey] ?: false }
            else -> throw IllegalArgumentException("No stored value for selector $selector")
        }
        source.map(read).collect(collector)
    }
}
