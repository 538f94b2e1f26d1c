// Stand-in for Firebase Auth (not served here): a Google token; the local account is keyed by it.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {

    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }
}
