package precomputed

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

typealias PrecomputedParams = PrecomputedTextCompat.Params

/**
 * Text measuring parameters from a paint, a text direction (first strong, else left to right, when
 * null), a break strategy and a hyphenation frequency.
 */
fun PrecomputedParams(
    paint: TextPaint,
    textDirection: TextDirectionHeuristic?,
    breakStrategy: Int,
    hyphenationFrequency: Int
): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint)
        .setTextDirection(textDirection ?: TextDirectionHeuristics.FIRSTSTRONG_LTR)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()
