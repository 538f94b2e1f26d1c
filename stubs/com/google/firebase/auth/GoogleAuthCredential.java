// Stand-in for Firebase Auth (not served here): a Google token; the local account is keyed by it.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {

    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    /** The id token, under the member name Firebase's shrunk request builder reads. */
    public String getA() {
        return idToken;
    }

    /** The access token, under the member name Firebase's shrunk request builder reads. */
    public String getB() {
        return accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
