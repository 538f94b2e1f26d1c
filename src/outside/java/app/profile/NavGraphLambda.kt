/*
 * Acts as a function object that takes a Composer and calls navGraphEntry when kind is 0. For any
 * other kind it calls settingsScreen. Both calls receive the stored navController and viewModel.
 * The stored flags get their lowest bit set and go through updateChangedFlags before each call, so
 * every invocation passes the same derived value.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.screens.navGraphEntry
import app.screens.settingsScreen

class NavGraphLambda(
    val navController: NavController,
    val viewModel: SettingsViewModel,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, p1: Int) {
        when (kind) {
            0 -> {
                navGraphEntry(
                    navController = navController,
                    viewModel = viewModel,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
            else -> {
                settingsScreen(
                    navController = navController,
                    viewModel = viewModel,
                    composer,
                    updateChangedFlags(flags or 1),
                )
            }
        }
    }
}
