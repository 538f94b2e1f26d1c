package g0

import androidx.compose.foundation.layout.Arrangement

/** The arrangements of `Arrangement` under their shrunk names. */
object j_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val b: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
