/*
 * Names Material's Colors class ThemeColors for this package's callers.
 */
package material

typealias ThemeColors = androidx.compose.material.Colors
