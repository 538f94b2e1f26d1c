/*
 * One shared function object that passes a possibly null CancellationSignal and an action straight
 * to CancellationSupport.attachCancellation.
 */
package app.credential.lambda

import android.os.CancellationSignal

import credentialsupport.CancellationSupport

object CancellationAction : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, f: () -> Unit) {
       CancellationSupport.attachCancellation(signal, f)
    }
}
