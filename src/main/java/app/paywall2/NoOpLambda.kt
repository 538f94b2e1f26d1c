/*
 * Single shared function that ignores its argument and always returns null.
 */
package app.paywall2

internal object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
