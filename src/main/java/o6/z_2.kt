package o6

/** A library test of one value under its shrunk name. */
interface z_2 {
    fun q(o: Any?): Boolean
}

/** A library class whose instance one of the merged helpers was built from; only its type is used. */
open class l
