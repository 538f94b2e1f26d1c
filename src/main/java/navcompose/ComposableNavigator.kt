/*
 * Names Navigation Compose's ComposeNavigator ComposableNavigator for this package's callers.
 */
package navcompose

typealias ComposableNavigator = androidx.navigation.compose.ComposeNavigator
