package app.ui2

import android.content.Context

/**
 * Text for a screen, given either as it is or as a string resource with its format arguments.
 */
sealed class TextResource {
    abstract fun resolve(context: Context): String

    fun getText(context: Context): String = resolve(context)
}

/** Text given as it is, for example a title from the remote config. */
data class LiteralText(val text: String) : TextResource() {
    override fun resolve(context: Context): String = text
}

/** A string resource, formatted with args. */
class ResourceText @JvmOverloads constructor(
    val resId: Int,
    val args: Array<out Any> = emptyArray(),
) : TextResource() {
    override fun resolve(context: Context): String = context.getString(resId, *args)
}

/** No text. */
object EmptyTextResource : TextResource() {
    override fun resolve(context: Context): String = ""
}
