/*
 * Names a ModifierLocal of any value type as LocalKey.
 */
package locals

typealias LocalKey = androidx.compose.ui.modifier.ModifierLocal<*>
