package collect

/** Checks of the graph's collection builders. */
object CollectionChecks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}

/** A read-only map built once by the graph (names of bindings to values). */
class ImmutableKeyMap(private val map: Map<Any, Any?>) : Map<Any, Any?> by map {
    companion object {
        /** The empty map: no view model of the app takes assisted arguments. */
        @JvmField
        val i = ImmutableKeyMap(emptyMap())
    }
}
