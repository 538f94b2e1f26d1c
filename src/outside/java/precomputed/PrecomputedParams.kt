package precomputed

import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

typealias PrecomputedParams = PrecomputedTextCompat.Params

/** Text measuring parameters from a paint, a text direction, a break strategy and a hyphenation frequency. */
fun PrecomputedParams(
    paint: TextPaint,
    textDirection: TextDirectionHeuristic,
    breakStrategy: Int,
    hyphenationFrequency: Int
): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(textDirection)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()
