/*
 * Gives Compose UI's text Font type the local name FontSpec.
 */
package font

typealias FontSpec = androidx.compose.ui.text.font.Font
