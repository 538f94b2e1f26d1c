package te

import collect.CollectionChecks

/** The graph's read-only map under the name the view-model factory gives it. */
typealias w1_2 = collect.ImmutableKeyMap

/** The size check of the graph's map builders. */
object u_2 {
    @JvmStatic
    fun d(value: Int, name: String): Int = CollectionChecks.checkNonNegative(value, name)
}
