/*
 * Gives Compose's Brush type a second name in this package.
 */
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush
