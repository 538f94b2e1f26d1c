// Stand-in for Firebase Auth (not served here): a github.com credential; its fields carry the member
// names that Firebase's shrunk request builder reads.
package com.google.firebase.auth;

public class GithubAuthCredential extends AuthCredential {

    public final String a;

    GithubAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }
}
