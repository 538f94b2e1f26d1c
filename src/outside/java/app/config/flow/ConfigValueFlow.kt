/*
 * Wraps a downstream FlowCollector and decides, for each value it receives, what to pass on. A few
 * variants filter values; most read one entry from a Preferences snapshot and substitute a default
 * when the entry is absent. The variant is fixed at construction, and every emit call branches on
 * it. Each upstream value must already have the type its branch casts to, or emit throws
 * ClassCastException.
 */
package app.config.flow

import app.avatar.AvatarKind
import app.json.JsonParser
import app.json.adapters.MapAdapter
import app.json.adapters.StringAdapter
import app.profile.PreferenceKeys
import app.storage.Preferences
import kotlinx.coroutines.flow.FlowCollector

// One collector class serves many flows; variant picks the filter or the preference value forwarded downstream.
class ConfigValueFlow(
    val collector: FlowCollector<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {

   /**
    * Filtering branches emit nothing for rejected values, so downstream may see fewer items than
    * upstream.
    */
   override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The cast is to non-null Boolean, so a null value throws here; only true is
                // forwarded.
                if (value as Boolean) {
                    collector.emit(value)
                }
            }
            1 -> {
                // The nullable cast lets null reach the comparison, where it is dropped along with
                // every kind other than AVATAR.
                if (value as AvatarKind? == AvatarKind.AVATAR) {
                    collector.emit(value)
                }
            }
            2 -> {
                if (value as AvatarKind? == AvatarKind.AVATAR) {
                    collector.emit(value)
                }
            }
            3 -> {
                if (value as Boolean) {
                    collector.emit(value)
                }
            }
            4 -> {
                // Comparing with true makes both an absent key and a stored false emit false:
                // absent gives null == true, which is false.
                collector.emit((value as Preferences)[PreferenceKeys.secondDefaultOffFlag] as Boolean? == true)
            }
            5 -> {
                collector.emit((value as Preferences)[PreferenceKeys.fourthText] as String? ?: "")
            }
            6 -> {
                // Comparing with false makes the flag default to on: absent gives null != false,
                // which is true; only a stored false emits false.
                collector.emit((value as Preferences)[PreferenceKeys.thirdDefaultOnFlag] as Boolean? != false)
            }
            7 -> {
                collector.emit((value as Preferences)[PreferenceKeys.thirdLongValue] as Long? ?: 0L)
            }
            8 -> {
                collector.emit((value as Preferences)[PreferenceKeys.firstCount] as Int? ?: 0)
            }
            9 -> {
                collector.emit((value as Preferences)[PreferenceKeys.firstLongValue] as Long? ?: 0L)
            }
            10 -> {
                collector.emit((value as Preferences)[PreferenceKeys.secondLongValue] as Long? ?: 0L)
            }
            // When no id is stored, the fixed literal below is emitted instead.
            11 -> {
                collector.emit(
                    (value as Preferences)[PreferenceKeys.subscriptionProductId] as String?
                        ?: "magic_weekly_2.99_no_trial"
                )
            }
            12 -> {
                collector.emit((value as Preferences)[PreferenceKeys.fifthText] as String? ?: "")
            }
            13 -> {
                collector.emit((value as Preferences)[PreferenceKeys.thirdText] as String? ?: "")
            }
            14 -> {
                collector.emit((value as Preferences)[PreferenceKeys.firstDefaultOffFlag] as Boolean? == true)
            }
            15 -> {
                collector.emit((value as Preferences)[PreferenceKeys.firstText] as String? ?: "")
            }
            16 -> {
                collector.emit((value as Preferences)[PreferenceKeys.firstDefaultOnFlag] as Boolean? != false)
            }
            17 -> {
                // Defaulting to -1 rather than 0 lets collectors tell "unset" apart from a stored
                // index of 0.
                collector.emit((value as Preferences)[PreferenceKeys.optionalIndex] as Int? ?: -1)
            }
            18 -> {
                collector.emit((value as Preferences)[PreferenceKeys.secondCount] as Int? ?: 0)
            }
            19 -> {
                collector.emit((value as Preferences)[PreferenceKeys.secondText] as String? ?: "")
            }
            20 -> {
                // There is no cast and no default, so the stored value of any type is emitted as
                // is, or null when the key is absent.
                collector.emit((value as Preferences)[PreferenceKeys.storedValue])
            }
            21 -> {
                collector.emit(
                    if (value as String? != null) {
                        JsonParser.fromJson<Map<String, String>>(
                            MapAdapter(StringAdapter.Companion.getAdapter()),
                            value as String?,
                        )
                    } else {
                        // A null string yields an empty map rather than null, so downstream always
                        // receives a map.
                        emptyMap<String, String>()
                    }
                )
            }
            22 -> {
                collector.emit((value as Preferences)[PreferenceKeys.fifthDefaultOffFlag] as Boolean? == true)
            }
            23 -> {
                collector.emit((value as Preferences)[PreferenceKeys.sixthDefaultOffFlag] as Boolean? == true)
            }
            24 -> {
                collector.emit((value as Preferences)[PreferenceKeys.ninthDefaultOffFlag] as Boolean? == true)
            }
            25 -> {
                collector.emit((value as Preferences)[PreferenceKeys.seventhDefaultOffFlag] as Boolean? == true)
            }
            26 -> {
                collector.emit((value as Preferences)[PreferenceKeys.eighthDefaultOffFlag] as Boolean? == true)
            }
            27 -> {
                collector.emit((value as Preferences)[PreferenceKeys.secondDefaultOnFlag] as Boolean? != false)
            }
            28 -> {
                collector.emit((value as Preferences)[PreferenceKeys.thirdDefaultOffFlag] as Boolean? == true)
            }
            else -> {
                // Any variant outside 0 to 28, negatives included, lands in this branch.
                collector.emit((value as Preferences)[PreferenceKeys.fourthDefaultOffFlag] as Boolean? == true)
            }
        }
    }
}
