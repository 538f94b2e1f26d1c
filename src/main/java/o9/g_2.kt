package o9

import coil.size.Dimension
import coil.size.Scale

/** Coil's size helpers under their shrunk names. */
object g_2 {
    /**
     * The dimension in pixels; an undefined one is the smallest int when filling and the largest
     * when fitting (`Dimension.toPx`).
     */
    @JvmStatic
    fun e(dimension: Dimension, scale: Scale?): Int =
        if (dimension is Dimension.Pixels) dimension.px else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
