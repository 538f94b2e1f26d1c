package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode

/** Compose's linear gradient under its shrunk name. */
typealias w_2 = LinearGradient

/**
 * A linear gradient of [colors] from [start] to [end] (offsets packed x high, y low); tile mode 0
 * clamp, 1 repeated, 2 mirror, 3 decal.
 */
@Suppress("UNCHECKED_CAST")
fun w_2(colors: List<*>, start: Long, end: Long, tileMode: Int): LinearGradient =
    Brush.linearGradient(
        colors as List<Color>,
        unpackOffset(start),
        unpackOffset(end),
        when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    ) as LinearGradient

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
