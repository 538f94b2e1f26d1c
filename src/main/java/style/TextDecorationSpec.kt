/*
 * Names Compose's TextDecoration TextDecorationSpec within the style package.
 */
package style

typealias TextDecorationSpec = androidx.compose.ui.text.style.TextDecoration
