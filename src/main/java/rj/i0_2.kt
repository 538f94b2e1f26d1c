package rj

/** Kotlin collection helpers under their shrunk names. */
object i0_2 {
    /** The list's last element, or null when it is empty. */
    @JvmStatic
    fun <T> H(list: List<T>): T? = list.lastOrNull()

    /** A read-only copy of [items] in their order (`toList`). */
    @JvmStatic
    fun <E> T(items: Iterable<E>): List<E> = items.toList()

    /** The list's first element; throws when it is empty (`first`). */
    @JvmStatic
    fun <T> y(list: List<T>): T = list.first()
}
