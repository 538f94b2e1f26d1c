package x2

/** The zero offset (`IntOffset.Zero`) as its packed value. */
object i_2 {
    @JvmField
    val b: Long = 0L
}
