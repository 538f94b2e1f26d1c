/*
 * Lets files in the ui package refer to Compose's Modifier unqualified.
 */
package ui

typealias Modifier = androidx.compose.ui.Modifier
