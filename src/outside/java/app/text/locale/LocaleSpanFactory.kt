package app.text.locale

import android.text.TextPaint
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList

/**
 * Converts a Compose [LocaleList] into platform locale objects.
 */
object LocaleSpanFactory {

    /**
     * Returns Any so callers need not reference LocaleSpan's list constructor type; each locale's
     * platformLocale must be an AndroidLocale or the cast throws.
     */
    fun createLocaleSpan(localeList: LocaleList): Any {
        // Map Compose LocaleList to android.os.LocaleList
        val platformList = android.os.LocaleList(
            *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        )
        return LocaleSpan(platformList)
    }

    /**
     * Sets the text locales of [textPaint] to the locales of [localeList].
     */
    fun applyTextLocales(textPaint: TextPaint, localeList: LocaleList) {
        // Same mapping as createLocaleSpan; an empty localeList yields an empty platform list.
        val platformList = android.os.LocaleList(
            *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        )
        textPaint.setTextLocales(platformList)
    }
}
