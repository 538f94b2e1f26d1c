// Stand-in for Firebase Auth (not served here): a twitter.com credential; its fields carry the member
// names that Firebase's shrunk request builder reads.
package com.google.firebase.auth;

public class TwitterAuthCredential extends AuthCredential {

    public final String a;
    public final String b;

    TwitterAuthCredential(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }
}
