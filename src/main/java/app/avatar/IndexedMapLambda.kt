package app.avatar

// Maps a list index to the transformed item at that index.
class IndexedMapLambda(val _kind: Int, val items: List<Any?>, val transform: (Any?) -> Any?) : Function1<Int, Any?> {
    /**
     * An index outside items throws IndexOutOfBoundsException; _kind does not change the result.
     */
    override fun invoke(p1: Int): Any? = this.transform(this.items.get(p1))
}
