package font

import android.graphics.Typeface
import androidx.annotation.RequiresApi

/** Creates a typeface of an exact weight and slant from a family (API 28). */
class TypefaceHelper private constructor() {
    @RequiresApi(28)
    fun create(family: Typeface, weight: Int, italic: Boolean): Typeface =
        Typeface.create(family, weight, italic)

    companion object {
        @JvmField
        val instance = TypefaceHelper()
    }
}
