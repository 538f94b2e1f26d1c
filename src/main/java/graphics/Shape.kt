/*
 * Gives Compose's Shape interface a second name in this package.
 */
package graphics

typealias Shape = androidx.compose.ui.graphics.Shape
