// Stand-in for Firebase Auth (not served here): an e-mail and password for the local accounts.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {

    final String email;
    final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}
