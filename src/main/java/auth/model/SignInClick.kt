/*
 * Auth intent carrying the email and password submitted for sign-in.
 */
package auth.model

data class SignInClick(val email: String, val pass: String) : AuthIntent()
