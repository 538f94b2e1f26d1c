package app.paywall4

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** NavController's previous back stack entry under its shrunk name. */
fun NavHostController.l(): NavBackStackEntry? = previousBackStackEntry

/** NavController's popBackStack under its shrunk name. */
fun NavHostController.r(): Boolean = popBackStack()

/** The entry's saved state handle under its shrunk name. */
fun NavBackStackEntry.b(): SavedStateHandle = savedStateHandle

/** SavedStateHandle.set(key, value) under its shrunk name. */
fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

/** NavController's navigate to a route under its shrunk name. */
fun NavHostController.p(route: String) = navigate(route)
