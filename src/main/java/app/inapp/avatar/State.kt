/*
 * Immutable UI state of the avatar paywall screen. uploadInfo and isLoading have defaults, while
 * selectedProduct and error must be given.
 */
package app.inapp.avatar

import com.quarefen.magicapp.data.ErrorData
import app.ui2.TextResource
import cover.CoverUi
import uistate.UiState

data class State(
    val isPremium: Boolean,
    val title: TextResource,
    val cover: CoverUi,
    val uploadInfo: Any? = null,
    val selectedProduct: Product?,
    val error: ErrorData?,
    val isLoading: Boolean = false,
) : UiState
