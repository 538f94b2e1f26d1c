@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r1

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose's bitmap painter under its shrunk name. */
typealias a_2 = BitmapPainter

/** A painter of the part of [image] at the packed [srcOffset] with the packed [srcSize]. */
fun a_2(image: ImageBitmap, srcOffset: Long, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset(srcOffset), IntSize(srcSize))

/** The filter quality used when the bitmap is scaled, as its int value. */
var BitmapPainter.v: Int
    get() = filterQuality.value
    set(value) {
        filterQuality = FilterQuality(value)
    }
