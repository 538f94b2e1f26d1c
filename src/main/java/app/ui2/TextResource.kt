package app.ui2

import android.content.Context

/** A text for the screen: a string resource, a literal string, or nothing. */
sealed interface TextResource {
    fun getText(context: Context): String

    fun resolve(context: Context): String = getText(context)
}

/** A string resource, formatted with [args]. */
class ResourceText @JvmOverloads constructor(val resId: Int, val args: Array<Any> = emptyArray()) : TextResource {
    override fun getText(context: Context): String = context.getString(resId, *args)

    override fun equals(other: Any?): Boolean =
        other is ResourceText && other.resId == resId && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * resId + args.contentHashCode()

    override fun toString(): String = "ResourceText(resId=$resId, args=${args.contentToString()})"
}

/** A text given as it is. */
data class LiteralText(val text: String) : TextResource {
    override fun getText(context: Context): String = text
}

/** No text. */
data object EmptyText : TextResource {
    override fun getText(context: Context): String = ""
}

/** The empty text under the name the intro offer paywall uses. */
typealias EmptyTextResource = EmptyText

fun String.toText(): TextResource = LiteralText(this)

fun Int.toText(): TextResource = ResourceText(this)

fun ResourceText(resId: Int, arg: String): ResourceText = ResourceText(resId, arrayOf<Any>(arg))
