// Stand-in for the Mobile Ads paid-event listener (not served here): told the value of a shown ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
