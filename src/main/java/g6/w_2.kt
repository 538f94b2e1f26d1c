package g6

/** A library test of one value under its shrunk name. */
interface w_2 {
    fun q(o: Any?): Boolean
}
