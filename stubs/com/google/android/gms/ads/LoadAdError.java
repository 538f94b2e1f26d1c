// Stand-in for the Mobile Ads load error (not served here): the error handed to a load callback.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
