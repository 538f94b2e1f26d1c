/*
 * Gives Compose's semantics configuration a short name in this package.
 */
package semantics

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration
