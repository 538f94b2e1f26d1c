/*
 * Event wrapping the AdValue that the Google Mobile Ads SDK reports for a paid ad.
 */
package alledor.state

import com.google.android.gms.ads.AdValue

data class AdPaid(val adValue: AdValue): AlleDorEvent()
