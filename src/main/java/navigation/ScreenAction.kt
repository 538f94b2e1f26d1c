package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

/** The navigator a screen's effects navigate with. */
typealias ScreenAction = androidx.navigation.NavController

/** The entry below the current one (`previousBackStackEntry`). */
fun androidx.navigation.NavController.backStackEntry(): NavBackStackEntry? = previousBackStackEntry

/** Leaves the current screen (`popBackStack`). */
fun androidx.navigation.NavController.navigateBack(): Boolean = popBackStack()

/** The entry's saved state (`savedStateHandle`). */
fun NavBackStackEntry.savedState(): SavedStateHandle = savedStateHandle

/** Stores [value] under [key]. */
fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)
