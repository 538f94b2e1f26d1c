package rj

/** Kotlin's collection functions under the shrunk names the decompiled code calls. */
object i0_2 {
    /** A read-only copy of [items] in their order (`toList`). */
    @JvmStatic
    fun <E> T(items: Iterable<E>): List<E> = items.toList()
}
