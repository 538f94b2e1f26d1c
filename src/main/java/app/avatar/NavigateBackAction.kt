/*
 * Back action for a navigation controller: variants 3 and 4 call navigateUp, and every other
 * variant, including unknown ones, pops the back stack.
 */
package app.avatar

import androidx.navigation.NavHostController

class NavigateBackAction(
    val navController: NavHostController,
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> navController.popBackStack()
            1 -> navController.popBackStack()
            2 -> navController.popBackStack()
            3 -> navController.navigateUp()
            4 -> navController.navigateUp()
            5 -> navController.popBackStack()
            else -> navController.popBackStack()
        }
    }
}
