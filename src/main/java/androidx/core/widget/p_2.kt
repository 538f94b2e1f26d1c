package androidx.core.widget

import android.icu.text.DecimalFormatSymbols
import java.util.Locale

/** `TextViewCompat`'s API 24 step: the decimal format symbols of a locale. */
object p_2 {
    @JvmStatic
    fun a(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}
