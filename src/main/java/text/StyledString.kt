package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias StyledString = AnnotatedString

/** AnnotatedString(text, spanStyles); bit 2 of [defaults] leaves the span styles empty. */
fun StyledString(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, defaults: Int): AnnotatedString =
    AnnotatedString(text, if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles)
