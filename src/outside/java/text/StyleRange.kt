package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias StyleRange = AnnotatedString.Range<SpanStyle>
