package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** [color] laid over [background], both packed (`Color.compositeOver`), packed again. */
fun b0_2.k(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
