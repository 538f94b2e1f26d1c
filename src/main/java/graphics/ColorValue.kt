/*
 * Gives Compose's Color value class the name ColorValue in this package.
 */
package graphics

typealias ColorValue = androidx.compose.ui.graphics.Color
