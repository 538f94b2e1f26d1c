package q2

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** Compose's generic font family under its shrunk name. */
typealias b0_2 = GenericFontFamily

/**
 * Compose's platform typefaces (PlatformTypefaces, internal to Compose) under its shrunk name;
 * font styles are their values (0 normal, 1 italic).
 */
interface f0_2 {
    /** `createNamed`. */
    fun c(family: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface

    /** `createDefault`. */
    fun i(fontStyle: Int, fontWeight: FontWeight): Typeface
}

/** Font style values compared (FontStyle's equality). */
object w_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

/** `FontWeight.weight`. */
val FontWeight.a: Int get() = weight
