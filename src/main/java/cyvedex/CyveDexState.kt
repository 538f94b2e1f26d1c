/*
 * Screen state holding a loading flag and pack details, which are null in the initial state.
 */
package cyvedex

import app.ui.UiState

data class CyveDexState(
    val loading: Boolean,
    val packDetails: CyveDexDetail?
) : UiState
