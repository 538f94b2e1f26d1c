/*
 * Aliases Navigation Compose's internal graph navigator; the suppressions let the alias reach it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package navcompose

typealias GraphNavigator = androidx.navigation.compose.ComposeNavGraphNavigator
