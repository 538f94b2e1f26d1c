/*
 * Home screen state: the logged screens, the tab list, three result-popup flags and an optional
 * error, held as immutable values that are changed by copying.
 */
package app.home

import app.base.UiState
import app.navigation.Screen
import com.quarefen.magicapp.data.ErrorData

data class State(
    val loggedScreens: Set<Screen>,
    val tabScreens: List<HomeBottomTab>,
    val showAvatarResultPopup: Boolean,
    val showCyveDexResultPopup: Boolean,
    val showQualeTixAvatarResultPopup: Boolean,
    val error: ErrorData?,
) : UiState
