package app.ui3

import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.avatar.StateSetter
import app.home.HomeState
import app.home.HomeTabsContent
import app.theme.AppColors

/**
 * The home scaffold's bottom bar: the state's tabs, the one whose route [selectedRoute] holds
 * drawn selected; a tap stores the tab's route there. [variant] is the decompiled caller's lambda
 * variant and is not read.
 */
fun BottomBarContent(
    @Suppress("UNUSED_PARAMETER") variant: Int,
    state: HomeState,
    selectedRoute: MutableState<*>,
): @Composable () -> Unit = {
    BottomNavigation(backgroundColor = AppColors.primaryBackground) {
        HomeTabsContent(state.tabScreens, selectedRoute.value, StateSetter(selectedRoute, 12), 0).invoke(this)
    }
}
