// Stand-in for Firebase Auth (not served here): a local account of the in-memory FirebaseAuth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {

    private final FirebaseAuth auth;
    private final String uid;
    volatile String email;
    volatile String password;
    volatile String googleKey;
    volatile String displayName;
    volatile Uri photoUrl;
    volatile String idToken;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** True while the account has neither a password nor a Google sign-in. */
    public boolean isAnonymous() {
        // Only a password or a Google key ends anonymity in this stub, unlike Firebase, where
        // linking a credential from any provider makes the account non-anonymous.
        return password == null && googleKey == null;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }

    public Task<AuthResult> reauthenticateAndRetrieveData(AuthCredential credential) {
        return auth.reauthenticate(this, credential);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth.updateProfile(this, request);
    }

    public Task<Void> delete() {
        return auth.delete(this);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.getIdToken(this, forceRefresh);
    }
}
