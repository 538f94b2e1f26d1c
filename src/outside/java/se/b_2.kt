package se

/** Packs two ints into one long, the first in the high 32 bits. */
object b_2 {
    @JvmStatic
    fun f(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
