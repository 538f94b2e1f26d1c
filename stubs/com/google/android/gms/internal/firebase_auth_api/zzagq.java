// Stand-in for Firebase Auth (not served here): the TOTP details of an enrolled second factor
// under their shrunk name.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagq {
}
