package app.avatar2

import android.content.Context
import com.quarefen.magicapp.data.firebasedb.Style

/** A style's preview and title as the style grid shows them. */
object StyleTexts {
    /** The style's preview image URL. */
    fun previewOf(style: Style): String? = style.image

    /** [text] with its first letter upper-cased in the context's locale. */
    fun capitalize(context: Context, text: String): String {
        val locale = context.resources.configuration.locales[0]
        return text.replaceFirstChar { it.titlecase(locale) }
    }
}
