/*
 * Immutable UI state for authentication: account and premium status, loading and error, email
 * input, validation and reauthentication results.
 */
package app.auth2

import app.ui.UiState

data class AuthState(
    val isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isLoading: Boolean,
    val error: String?,
    val images: List<Any>,
    val success: Boolean,
    val emailInput: String,
    val validation: Boolean,
    val reauthenticate: Boolean,
    val reauthenticatedSuccess: Boolean
) : UiState
