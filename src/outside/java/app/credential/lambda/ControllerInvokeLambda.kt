/*
 * No-argument function that calls f on its sign-in controller; the Ref passed to the constructor
 * is neither stored nor read.
 */
package app.credential.lambda

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController

import kotlin.jvm.internal.Ref

class ControllerInvokeLambda(@JvmField val lambdaObj: CredentialProviderBeginSignInController, ref: Ref.ObjectRef<*>?): () -> Any? {
    override fun invoke(): Any? {
        lambdaObj.f()
        throw NullPointerException()
    }
}
