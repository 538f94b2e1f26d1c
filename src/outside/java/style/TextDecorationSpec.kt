package style

import androidx.compose.ui.text.style.TextDecoration

/** The text decorations of `TextDecoration`'s companion. */
object TextDecorationSpec {
    @JvmField
    val none: TextDecoration = TextDecoration.None

    @JvmField
    val underline: TextDecoration = TextDecoration.Underline

    @JvmField
    val lineThrough: TextDecoration = TextDecoration.LineThrough
}
