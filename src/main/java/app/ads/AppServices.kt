/*
 * Lazily computes a String from ActionLambda the first time it is read.
 */
package app.ads

import android.content.Context
import app.callbacks2.ActionLambda

class AppServices(context: Context) {
    val services: Lazy<String> = lazy { ActionLambda(2, context, this).invoke() as String }
}
