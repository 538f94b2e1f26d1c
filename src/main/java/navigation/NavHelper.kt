package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object NavHelper {
    /** `navigate(route, navOptions)`; [mask] marks the defaulted parameters. */
    @JvmStatic
    fun navigate(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        z7.r_2.p(navController, route, navOptions, mask)
    }
}
