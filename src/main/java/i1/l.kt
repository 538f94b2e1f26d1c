package i1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose's modifier type under its shrunk name. */
typealias l = Modifier

/** The empty modifier every chain starts from (`Modifier` companion). */
object i_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** The alignments of `Alignment`'s companion under their shrunk names. */
object a_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val w: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val H: Alignment.Horizontal = Alignment.Start

    @JvmField
    val I: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val J: Alignment.Horizontal = Alignment.End
}
