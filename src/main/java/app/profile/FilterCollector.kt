/*
 * Forwards each incoming value to a downstream collector, but first maps or filters it by the
 * fixed integer kind. Kinds 0 to 4 turn preferences into booleans, 5 filters a purchase list, and
 * 6, 7, 9, 10 and 11 forward or drop values. Kind 8 unwraps a result, and 12 plus every other kind
 * build a Size from packed bits. Each kind casts the value to the type it expects, so a mismatched
 * value throws ClassCastException instead of being skipped.
 */
package app.profile

import androidx.datastore.preferences.core.Preferences
import app.generation.AvatarKind
import app.worker.ReadFailure
import app.worker.Retrying
import app.worker.Empty
import app.worker.Success
import app.worker.WorkResult
import app.size.DimensionDefaults
import app.size.DimensionFixed
import app.size.PackedSize
import app.size.PackedSizeFlags
import app.size.Size
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * The kind is chosen once at construction, so one instance applies a single rule to every
 * emission; emit suspends until downstream has accepted the forwarded value.
 */
class FilterCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A missing key emits true, not false, unlike the other preference kinds.
                downstream.emit((value as Preferences)[PreferenceKeys.onboardingCompletedKey] as Boolean? ?: true)
            }
            1 -> {
                downstream.emit((value as Preferences)[PreferenceKeys.newStyleLocalPushScheduledKey] as Boolean? ?: false)
            }
            2 -> {
                val prefs = value as Preferences
                // Example: count 2, not rated, not shown this session gives true; a count of 3 or
                // either flag set gives false.
                val shouldShowRateApp = run {
                    val showCount = prefs[PreferenceKeys.showRateAppCountKey] as Int? ?: 0
                    val isRated = prefs[PreferenceKeys.appRatedKey] as Boolean? ?: false
                    val popupShownPerSession = prefs[PreferenceKeys.showedAppRatedPerSessionKey] as Boolean? ?: false
                    !popupShownPerSession && !isRated && showCount < 3
                }
                downstream.emit(shouldShowRateApp)
            }
            3 -> {
                downstream.emit((value as Preferences)[PreferenceKeys.showAdsKey] as Boolean? ?: false)
            }
            4 -> {
                downstream.emit((value as Preferences)[PreferenceKeys.showAiResultBannerKey] as Boolean? ?: false)
            }
            5 -> {
                // Drops purchases whose raw "purchaseState" is 4 (missing state counts as 1)
                downstream.emit(
                    (value as List<Purchase>).filter {
                        it.c.optInt(
                            "purchaseState",
                            1
                        ) != 4
                    },
                )
            }
            6 -> {
                // Null values are dropped and never reach downstream.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            7 -> {
                // Only false is forwarded; every true is swallowed.
                if (!(value as Boolean)) {
                    downstream.emit(value as Boolean)
                }
            }
            8 -> {
                val result = value as WorkResult
                // A read failure rethrows its cause, ending collection for the caller. Retrying
                // and Empty are treated as states that should not arrive and throw
                // IllegalStateException.
                when (result) {
                    is ReadFailure -> throw result.cause

                    is Success -> downstream.emit(result.value)

                    is Retrying,
                    is Empty,
                    -> {
                        error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // Every kind except AGING_VIDEO is dropped.
                if ((value as AvatarKind) == AvatarKind.AGING_VIDEO) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // Only true passes; false is dropped.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            11 -> {
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            12 -> {
                val packed = (value as PackedSize).packed
                val size =
                    if (packed == PackedSize.UNSPECIFIED) {
                        Size.DEFAULT
                    } else {
                        // Only sides of at least half a pixel give a size; non-finite sides stay undefined
                        val width = PackedSize.widthOf(packed)
                        val height = PackedSize.heightOf(packed)
                        // Example: 10.6 by 20.2 emits fixed 11 by 20, and 0.4 by 50 emits nothing.
                        // An infinite side passes the check but becomes undefined, while NaN fails
                        // the comparison and drops the value.
                        if (width >= 0.5f && height >= 0.5f)
                            Size(
                                if (width.isFinite()) DimensionFixed(width.roundToInt()) else DimensionDefaults.undefined,
                                if (height.isFinite()) DimensionFixed(height.roundToInt()) else DimensionDefaults.undefined,
                            )
                        else null
                    }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            else -> {
                // The else branch serves every kind other than 0 to 12.
                val packed = (value as PackedSizeFlags).packed
                val size =
                    if (PackedSizeFlags.width(packed) == 0) {
                        null
                    } else if (PackedSizeFlags.height(packed) == 0) {
                        null
                    } else {
                        val width =
                            if (PackedSizeFlags.hasWidth(packed)) DimensionFixed(
                                PackedSizeFlags.width(packed)
                            ) else DimensionDefaults.undefined
                        val height =
                            if (PackedSizeFlags.hasHeight(packed)) DimensionFixed(
                                PackedSizeFlags.height(packed)
                            ) else DimensionDefaults.undefined
                        Size(width, height)
                    }
                if (size != null) {
                    downstream.emit(size)
                }
            }
        }
    }
}
