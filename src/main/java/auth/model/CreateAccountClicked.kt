/*
 * Auth intent carrying the email and password submitted to create an account.
 */
package auth.model

data class CreateAccountClicked(val email: String, val pass: String) : AuthIntent()
