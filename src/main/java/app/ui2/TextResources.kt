package app.ui2

/** How a literal text is shown; the paywall texts are shown as they are. */
enum class TextFormat { Default }

/** Builds screen texts from config strings. */
object TextResources {
    /** A literal text in [format]. */
    fun fromString(text: String, format: TextFormat): TextResource = LiteralText(text)

    /** The config's [text], or [default] when the config leaves it unset or empty. */
    fun orDefault(text: String?, default: TextResource): TextResource =
        if (text.isNullOrEmpty()) default else fromString(text, TextFormat.Default)
}
