/*
 * A function object that ignores its argument and always returns null.
 */
package app.viewmodel

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = null
}
