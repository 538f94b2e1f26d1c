package app.avatar

class NullResultLambda(val _kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns null for every input; the three instances differ only in _kind.
     */
    override fun invoke(p1: Any?): Any? = null
    companion object {
        val FIRST = NullResultLambda(0)
        val SECOND = NullResultLambda(1)
        val THIRD = NullResultLambda(2)
        /** Content types of the avatar grid's pack and avatar cells. */
        val packsType get() = FIRST
        val avatarsType get() = SECOND
    }
}
