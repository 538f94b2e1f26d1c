// Stand-in for the Mobile Ads rewarded ad (not served here): load() always gives an ad for a
// non-blank unit id, on the main looper. show() shows nothing; it reports the ad shown, a paid
// event worth 0, the reward (1 "reward") and the dismissal, in that order, on the main looper.
// An ad shows once; a second show() reports a failure to show.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {

    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_TYPE = "reward";

    private final String adUnitId;
    private final RewardItem rewardItem = new RewardItem(REWARD_AMOUNT, REWARD_TYPE);
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and request are not used and no network is asked, whereas Mobile Ads loads over
     * the network and can fail for other reasons, such as no fill.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Invalid request: the ad unit id is empty.", AdError.DOMAIN);
            main.post(() -> loadCallback.onAdFailedToLoad(error));
            return;
        }
        RewardedAd ad = new RewardedAd(adUnitId);
        main.post(() -> loadCallback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity is not used. The dismissal follows the reward at once, in the same posted task,
     * where in Mobile Ads it waits for the user to close the ad.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            AdError error = new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                    "The ad has already been shown.", AdError.DOMAIN);
            main.post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            OnPaidEventListener paidListener = onPaidEventListener;
            if (paidListener != null) {
                paidListener.onPaidEvent(new AdValue(AdValue.PrecisionType.UNKNOWN, "USD", 0L));
            }
            rewardListener.onUserEarnedReward(rewardItem);
            // Read again: the reward listener may have replaced the callback.
            FullScreenContentCallback dismissCallback = fullScreenContentCallback;
            if (dismissCallback != null) {
                dismissCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
