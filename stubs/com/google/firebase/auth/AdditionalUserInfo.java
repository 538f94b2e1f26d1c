// Stand-in for Firebase Auth (not served here): whether a local sign-in made a new account, and the
// provider profile (the claims of a Google id token, empty otherwise).
package com.google.firebase.auth;

import java.util.Map;

public class AdditionalUserInfo {

    private final boolean newUser;
    private final Map<String, Object> profile;

    AdditionalUserInfo(boolean newUser, Map<String, Object> profile) {
        this.newUser = newUser;
        this.profile = profile;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public Map<String, Object> getProfile() {
        return profile;
    }
}
