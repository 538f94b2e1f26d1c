package se

import v0.runComposable

/** Packs two ints into one long, the first in the high 32 bits. */
object b_2 {
    @JvmStatic
    fun f(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    /** Material 3 top app bar colours on the packed [containerColor] (`TopAppBarDefaults.topAppBarColors`). */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun j(containerColor: Long, composer: androidx.compose.runtime.Composer): Any =
        composer.runComposable(0) {
            androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong())
            )
        }
}
