/*
 * Creation event that wraps the Google Mobile Ads AdValue of a paid ad.
 */
package creation.events

import com.google.android.gms.ads.AdValue

data class AdPaid(
    val adValue: AdValue,
): CreationEvent()
