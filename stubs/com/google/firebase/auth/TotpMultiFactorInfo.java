// Stand-in for Firebase Auth (not served here): an authenticator app (TOTP) enrolled as a second
// factor.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzagq;

public class TotpMultiFactorInfo extends MultiFactorInfo {

    final zzagq totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, zzagq totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
