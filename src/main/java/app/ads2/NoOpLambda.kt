package app.ads2

/**
 * Ignores its argument and always returns null.
 */
object NoOpLambda: Function1<Object, Any?> {
    override fun invoke(p1: Object): Boolean? {
       return null
    }
}
