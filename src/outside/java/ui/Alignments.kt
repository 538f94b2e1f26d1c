package ui

import androidx.compose.ui.Alignment

/** The alignments of `Alignment`'s companion. */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val end: Alignment.Horizontal = Alignment.End
}
