/*
 * A composable lambda that shows an avatar screen for the stored nav controller and view model:
 * AvatarUploadScreen when kind is non-zero, and AvatarCreationScreen otherwise.
 */
package app.avatar3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController

class NavArgsUpdater(
    val navController: NavController,
    val viewModel: AvatarCreationViewModel,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (kind != 0) {
            // The changed argument is unused; the flags passed on come from the stored flags with
            // bit 0 set.
            AvatarUploadScreen(navController, viewModel, composer, updateChangedFlags(flags or 1))
        } else {
            AvatarCreationScreen(navController, viewModel, composer, updateChangedFlags(flags or 1))
        }

    }
}
