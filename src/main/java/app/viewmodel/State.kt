/*
 * Immutable screen state, replaced through copy inside reduce; uploadInfo holds upload progress or
 * null.
 */
package app.viewmodel

import app.base.UiState
import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.PhotoPack

data class State(
    val photoPackList: List<PhotoPack>,
    val error: ErrorData?,
    val uploadInfo: ScreenAction?,
    val isLoading: Boolean,
    val shouldShowRatePopup: Boolean,
    val shouldShowFeedbackPopup: Boolean,
) : UiState
