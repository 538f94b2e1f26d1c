// Stand-in for Firebase Auth (not served here): the generic OAuth credential under its shrunk name.
// a is the provider id, b the id token, c the access token, d a prebuilt assertion request, e the
// pending token, f the secret and i the nonce.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzags;

public class zzf extends AuthCredential {

    public final String a;
    public final String b;
    public final String c;
    public final zzags d;
    public final String e;
    public final String f;
    public final String i;

    zzf(String a, String b, String c, zzags d, String e, String f, String i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
    }

    @Override
    public String getProvider() {
        return a;
    }
}
