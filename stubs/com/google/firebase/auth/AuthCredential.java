// Stand-in for Firebase Auth (not served here): a credential that the local accounts accept.
package com.google.firebase.auth;

public abstract class AuthCredential {

    AuthCredential() {
    }

    public abstract String getProvider();
}
