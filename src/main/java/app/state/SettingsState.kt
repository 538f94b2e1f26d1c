/*
 * Immutable settings screen state; restoreSuccess defaults to false, so constructors may omit it.
 */
package app.state

import qc.UiState

data class SettingsState(
    val isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isLoading: Boolean,
    val logOut: Boolean,
    val error: Throwable?,
    val restoreSuccess: Boolean = false
) : UiState
