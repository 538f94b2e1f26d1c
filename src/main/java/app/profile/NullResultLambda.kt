package app.profile

// Content type provider for grid items; every item gets no content type
class NullResultLambda(
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Both kinds return null.
     */
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }

    /**
     * Shared instances keep the grid content-type providers stable across calls.
     */
    companion object {
        val Default = NullResultLambda(0)
        val Alternate = NullResultLambda(1)
    }
}
