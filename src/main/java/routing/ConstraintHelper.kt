package routing

import androidx.navigation.NavController

object ConstraintHelper {
    /** Opens [route] with the default options. */
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
