package i1

import androidx.compose.ui.Alignment

/** The two-dimensional alignments of `Alignment`'s companion under their shrunk names. */
val a_2.f: Alignment get() = Alignment.CenterEnd

val a_2.i: Alignment get() = Alignment.BottomEnd

/** `Alignment.TopStart`. */
val a_2.a: Alignment get() = Alignment.TopStart

/** `Alignment.TopEnd`. */
val a_2.c: Alignment get() = Alignment.TopEnd
