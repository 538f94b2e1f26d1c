package app.ads

/** The rewarded ad configuration and its load callback under the names the art tab's code uses. */
typealias AdConfig = ads.AdConfig
typealias RewardedLoadCallback = yb.AdLoadCallback
