// Stand-in for Firebase Auth (not served here): local accounts kept in memory in this process, with
// anonymous, e-mail/password and Google-token sign-in, linking, re-authentication and sign-out.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final List<FirebaseUser> accounts = new ArrayList<>();
    private FirebaseUser currentUser;
    /** The addresses a password reset mail went to, in order (the mailbox a real mail would reach). */
    private final List<String> resetMails = new ArrayList<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) {
            return result(currentUser, false, null);
        }
        FirebaseUser user = newAccount();
        currentUser = user;
        return result(user, true, null);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            String key = checkNewEmail(email, password, null);
            FirebaseUser user = newAccount();
            user.email = key;
            user.password = password;
            currentUser = user;
            return result(user, true, null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        try {
            FirebaseUser user = checkPassword(email, password);
            currentUser = user;
            return result(user, false, null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential email = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(email.email, email.password);
        }
        GoogleAuthCredential google = (GoogleAuthCredential) credential;
        Map<String, Object> claims = claimsOf(google);
        String key = googleKey(google, claims);
        FirebaseUser user = findByGoogleKey(key);
        boolean isNew = false;
        if (user == null) {
            // A Google account whose e-mail already has an account joins that account.
            user = findByEmail((String) claims.get("email"));
            if (user == null) {
                user = newAccount();
                isNew = true;
            }
            user.googleKey = key;
            fillFromClaims(user, claims);
        }
        currentUser = user;
        return result(user, isNew, claims);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (findByEmail(email) == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        resetMails.add(email);
        return Tasks.forResult(null);
    }

    /** The addresses that were sent a password reset mail. */
    public synchronized List<String> getSentResetMails() {
        return new ArrayList<>(resetMails);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        try {
            checkExists(user);
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential email = (EmailAuthCredential) credential;
                if (user.password != null) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                user.email = checkNewEmail(email.email, email.password, user);
                user.password = email.password;
                return result(user, false, null);
            }
            GoogleAuthCredential google = (GoogleAuthCredential) credential;
            Map<String, Object> claims = claimsOf(google);
            String key = googleKey(google, claims);
            if (user.googleKey != null) {
                throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                        "User has already been linked to the given provider.");
            }
            FirebaseUser owner = findByGoogleKey(key);
            if (owner == null) {
                owner = findByEmail((String) claims.get("email"));
            }
            if (owner != null && owner != user) {
                throw new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                        "This credential is already associated with a different user account.");
            }
            user.googleKey = key;
            fillFromClaims(user, claims);
            return result(user, false, claims);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<AuthResult> reauthenticate(FirebaseUser user, AuthCredential credential) {
        try {
            checkExists(user);
            FirebaseUser owner;
            Map<String, Object> claims = null;
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential email = (EmailAuthCredential) credential;
                owner = checkPassword(email.email, email.password);
            } else {
                GoogleAuthCredential google = (GoogleAuthCredential) credential;
                claims = claimsOf(google);
                owner = findByGoogleKey(googleKey(google, claims));
                if (owner == null) {
                    throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                            "There is no user record corresponding to this identifier.");
                }
            }
            if (owner != user) {
                throw new FirebaseAuthException("ERROR_USER_MISMATCH",
                        "The supplied credentials do not correspond to the previously signed in user.");
            }
            return result(user, false, claims);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        try {
            checkExists(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        accounts.remove(user);
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> updateProfile(FirebaseUser user, UserProfileChangeRequest request) {
        try {
            checkExists(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        if (request.displayNameSet) {
            user.displayName = request.getDisplayName();
        }
        if (request.photoUriSet) {
            user.photoUrl = request.getPhotoUri();
        }
        return Tasks.forResult(null);
    }

    synchronized Task<GetTokenResult> getIdToken(FirebaseUser user, boolean forceRefresh) {
        try {
            checkExists(user);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        if (user.idToken == null || forceRefresh) {
            user.idToken = UUID.randomUUID().toString();
        }
        return Tasks.forResult(new GetTokenResult(user.idToken));
    }

    /** The signed-in user's id token, as storage requests ask for it; fails when nobody is signed in. */
    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "Please sign in before trying to get a token."));
        }
        return getIdToken(currentUser, forceRefresh);
    }

    private FirebaseUser newAccount() {
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        accounts.add(user);
        return user;
    }

    private void checkExists(FirebaseUser user) throws FirebaseAuthException {
        if (!accounts.contains(user)) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier.");
        }
    }

    /** Checks an e-mail and password for a new password account; returns the stored e-mail. */
    private String checkNewEmail(String email, String password, FirebaseUser forUser)
            throws FirebaseAuthException {
        String key = email == null ? "" : email.trim().toLowerCase();
        int at = key.indexOf('@');
        if (at <= 0 || at == key.length() - 1 || key.contains(" ")) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        FirebaseUser owner = findByEmail(key);
        if (owner != null && owner != forUser) {
            throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return key;
    }

    private FirebaseUser checkPassword(String email, String password) throws FirebaseAuthException {
        FirebaseUser user = findByEmail(email);
        if (user == null) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier.");
        }
        if (user.password == null || !user.password.equals(password)) {
            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.");
        }
        return user;
    }

    private FirebaseUser findByEmail(String email) {
        if (email == null) {
            return null;
        }
        String key = email.trim().toLowerCase();
        for (FirebaseUser user : accounts) {
            if (key.equals(user.email)) {
                return user;
            }
        }
        return null;
    }

    private FirebaseUser findByGoogleKey(String key) {
        for (FirebaseUser user : accounts) {
            if (key.equals(user.googleKey)) {
                return user;
            }
        }
        return null;
    }

    /** The account key: the token's subject when the token is a readable JWT, else the token. */
    private static String googleKey(GoogleAuthCredential credential, Map<String, Object> claims) {
        Object subject = claims.get("sub");
        if (subject != null) {
            return "sub:" + subject;
        }
        return credential.idToken != null ? credential.idToken : credential.accessToken;
    }

    /** The claims of a JWT id token (name, email, picture…); empty when it is not one. */
    private static Map<String, Object> claimsOf(GoogleAuthCredential credential) {
        Map<String, Object> claims = new HashMap<>();
        String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
        if (parts.length != 3) {
            return claims;
        }
        try {
            JSONObject json = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), "UTF-8"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Object value = json.get(name);
                claims.put(name, value == JSONObject.NULL ? null : value);
            }
        } catch (Exception e) {
            claims.clear();
        }
        return claims;
    }

    private void fillFromClaims(FirebaseUser user, Map<String, Object> claims) {
        Object email = claims.get("email");
        if (user.email == null && email != null && findByEmail(email.toString()) == null) {
            user.email = email.toString().trim().toLowerCase();
        }
        if (user.displayName == null && claims.get("name") != null) {
            user.displayName = claims.get("name").toString();
        }
        if (user.photoUrl == null && claims.get("picture") != null) {
            user.photoUrl = Uri.parse(claims.get("picture").toString());
        }
    }

    private static Task<AuthResult> result(FirebaseUser user, boolean isNew, Map<String, Object> profile) {
        Map<String, Object> copy = profile == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(profile));
        return Tasks.forResult(new AuthResult(user, new AdditionalUserInfo(isNew, copy)));
    }
}
