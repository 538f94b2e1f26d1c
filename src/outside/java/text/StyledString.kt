package text

import androidx.compose.ui.text.AnnotatedString

typealias StyledString = AnnotatedString

/**
 * `AnnotatedString(text, spanStyles, paragraphStyles)`; a set bit of [defaults] (2 for the span
 * styles, 4 for the paragraph styles) leaves that list empty.
 */
@Suppress("UNCHECKED_CAST")
fun StyledString(text: String, spanStyles: List<*>?, defaults: Int): AnnotatedString =
    AnnotatedString(
        text,
        if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles as List<StyleRange>
    )
