/*
 * Holds one bottom-bar tab: its navigation screen plus the Int name and icon values.
 */
package app.home

import app.navigation.Screen

data class HomeBottomTab(
    val screen: Screen,
    val name: Int,
    val icon: Int,
)
