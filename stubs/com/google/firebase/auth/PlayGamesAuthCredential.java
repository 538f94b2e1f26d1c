// Stand-in for Firebase Auth (not served here): a playgames.google.com credential; its fields carry the member
// names that Firebase's shrunk request builder reads.
package com.google.firebase.auth;

public class PlayGamesAuthCredential extends AuthCredential {

    public final String a;

    PlayGamesAuthCredential(String a) {
        this.a = a;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }
}
