/*
 * Function that ignores its argument and always returns null.
 */
package app.ads2

object NoOpLambda: Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Boolean? {
       return null
    }
}
