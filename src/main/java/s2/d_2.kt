package s2

import androidx.compose.ui.text.intl.LocaleList

/** The platform's locale lists under their shrunk name. */
object d_2 {
    @JvmField
    val a: Locales = Locales()

    class Locales {
        /** The current locale list (`LocaleList.current`). */
        fun q(): LocaleList = LocaleList.current
    }
}
