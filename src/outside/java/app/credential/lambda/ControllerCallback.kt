/*
 * No-argument function bound to a sign-in controller, where lambdaI picks a branch but every
 * branch calls f on the controller the same way; the extra constructor argument is not stored.
 */
package app.credential.lambda

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController

class ControllerCallback(@JvmField val lambdaObj: CredentialProviderBeginSignInController, extra: Any?, @JvmField val lambdaI: Int): () -> Any? {
    override fun invoke(): Any? {
        when (lambdaI) {
            0 -> {
                lambdaObj.f()
                throw NullPointerException()
            }
            1 -> {
                lambdaObj.f()
                throw NullPointerException()
            }
            else -> {
                lambdaObj.f()
                throw NullPointerException()
            }
        }
    }
}
