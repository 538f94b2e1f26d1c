package i1

import androidx.compose.ui.Alignment

/** `Alignment.CenterStart`. */
val a_2.d: Alignment get() = Alignment.CenterStart

/** `Alignment.Center`. */
val a_2.e: Alignment get() = Alignment.Center

/** `Alignment.Top`, a row's default vertical alignment. */
val a_2.G: Alignment.Vertical get() = Alignment.Top
