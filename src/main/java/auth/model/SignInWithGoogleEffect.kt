/*
 * Auth effect wrapping a Google Identity BeginSignInResult; toString prints
 * SignInWithGoogle(googleSignIn=...).
 */
package auth.model

import com.google.android.gms.auth.api.identity.BeginSignInResult

data class SignInWithGoogleEffect(val googleSignIn: BeginSignInResult) : AuthEffect() {
    override fun toString(): String = "SignInWithGoogle(googleSignIn=$googleSignIn)"
}
