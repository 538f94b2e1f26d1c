/*
 * Renders one of two composable bodies chosen by tag, reading the three Any-typed constructor
 * values differently for each. With tag 0 they are the tab list, the selected route and the
 * selection callback, drawn as bottom navigation items inside a RowScope. Any other tag casts them
 * to generation types and hands them to GenerationScreenContent.
 */
package app.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import alledor.state.AlleDorState
import app.generation.GenerationAction
import app.generation.GenerationViewModel
import app.theme.AppColors

class HomeTabsContent(
    private val tabs: Any,
    private val selectedRoute: Any?,
    private val onTabSelected: Any,
    private val tag: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Each value must have the type its tag expects; a mismatched `as` cast fails during
        // composition.
        when (tag) {
            0 -> {
                val tabs = tabs as List<HomeBottomTab>
                val selectedRoute = selectedRoute as String?
                val onTabSelected = onTabSelected as (HomeBottomTab) -> Unit

                // The scope must be a RowScope so that BottomNavigationItem can be called on it.
                with(scope as RowScope) {
                    tabs.forEach { tab ->
                        val route = tab.screen.route
                        // Example: with selectedRoute "home", only the tabs whose screen route is
                        // "home" are drawn as selected.
                        val isSelected = selectedRoute == route
                        // The colour is chosen once per tab and shared by both label slots below.
                        val tabColor = AppColors.tabSelected.takeIf { isSelected } ?: AppColors.tabUnselected

                        // Each tab renders TabLabel twice, with mode 0 in the icon slot and mode 1
                        // in the label slot.
                        BottomNavigationItem(
                            selected = isSelected,
                            onClick = { onTabSelected(tab) },
                            icon = { TabLabel(tab, tabColor, 0)() },
                            label = { TabLabel(tab, tabColor, 1)() },
                        )
                    }
                }
            }
            else -> {
                // Here tabs is the AlleDorState, selectedRoute is the FocusRequester, and
                // onTabSelected is the GenerationViewModel, wrapped in a GenerationAction with 5.
                GenerationScreenContent.render(
                    GenerationAction(onTabSelected as GenerationViewModel, 5),
                    tabs as AlleDorState,
                    selectedRoute as FocusRequester,
                )
            }
        }
    }
}
