// Stand-in for the Mobile Ads full-screen callback (not served here): each step of showing an ad;
// subclasses override the steps they follow.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
