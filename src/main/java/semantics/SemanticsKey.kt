/*
 * Names a semantics property key of any value type, for use in this package.
 */
package semantics

typealias SemanticsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
