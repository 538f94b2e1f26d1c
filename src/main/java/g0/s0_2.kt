package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Foundation's layout types under their shrunk names. */
typealias s0_2 = PaddingValues
typealias g_2 = Arrangement.Horizontal
typealias e_2 = Arrangement.Vertical

/** Padding values of the four sides in dp (`PaddingValues(start, top, end, bottom)`). */
fun t0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
