package text

/** The builder of a styled text (`AnnotatedString.Builder`). */
typealias StyledStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
