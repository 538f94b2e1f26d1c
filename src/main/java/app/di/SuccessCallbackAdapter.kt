/*
 * Adapts a Play Services task success listener to a plain function of the result.
 */
package app.di

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter(
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
