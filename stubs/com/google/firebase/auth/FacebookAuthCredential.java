// Stand-in for Firebase Auth (not served here): a facebook.com credential; its fields carry the member
// names that Firebase's shrunk request builder reads.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {

    public final String a;

    FacebookAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }
}
