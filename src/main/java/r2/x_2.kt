package r2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's text field value under its shrunk name. */
typealias x_2 = TextFieldValue

/** The value's text (`annotatedString`). */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** The value's selection. */
val TextFieldValue.b: TextRange get() = selection

/** The plain text of the annotated string. */
val AnnotatedString.a: String get() = text
