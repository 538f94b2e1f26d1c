/*
 * Wraps API 28 calls: b reads digit strings from format symbols, c a text view's metrics params, d
 * sets its first-baseline-to-top height.
 */
package androidx.core.widget

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView
import androidx.annotation.RequiresApi

/** `TextViewCompat`'s API 28 steps. */
@RequiresApi(28)
object q_2 {
    @JvmStatic
    fun b(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    @JvmStatic
    fun c(textView: TextView): PrecomputedText.Params = textView.textMetricsParams

    @JvmStatic
    fun d(textView: TextView, firstBaselineToTopHeight: Int) {
        // The height is in pixels; the platform setter rejects a negative value.
        textView.firstBaselineToTopHeight = firstBaselineToTopHeight
    }
}
