package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Compose's styled text (`AnnotatedString`) and its builder. */
typealias StyledString = AnnotatedString
typealias StyledStringBuilder = AnnotatedString.Builder

/** `AnnotatedString(text, spanStyles)`; bit 1 of [defaults] set leaves the span styles empty. */
fun StyledString(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, defaults: Int): AnnotatedString =
    AnnotatedString(text, if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles)

/** The styled text built so far (`toAnnotatedString`). */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()
