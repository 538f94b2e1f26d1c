package z7

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** NavController's functions under their shrunk names. */
object r_2 {
    /** `navigate(route, navOptions)`; [mask] marks the defaulted parameters. */
    @JvmStatic
    fun p(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        navController.navigate(route, navOptions)
    }
}
