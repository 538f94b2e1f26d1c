/*
 * Reads a text view's break strategy (a) and hyphenation frequency (d).
 */
package androidx.core.widget

import android.widget.TextView

/** `TextViewCompat`'s API 23 steps. */
object o_2 {
    @JvmStatic
    fun a(textView: TextView): Int = textView.breakStrategy

    @JvmStatic
    fun d(textView: TextView): Int = textView.hyphenationFrequency
}
