/*
 * Names AnnotatedString.Range<T>, an item spanning start and end offsets, StyleRange.
 */
package text

typealias StyleRange<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
