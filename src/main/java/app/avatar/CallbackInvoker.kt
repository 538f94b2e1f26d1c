/*
 * Runs the wrapped callback and drops its result, so any callback fits a Unit function.
 */
package app.avatar

class CallbackInvoker(private val callback: () -> Any?, val kind: Int) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
