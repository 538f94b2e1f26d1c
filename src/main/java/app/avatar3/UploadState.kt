/*
 * Immutable UI state for the upload screen: gender options and whether one is chosen, image range,
 * error, upload info, and the popup and loading flags.
 */
package app.avatar3

import base.UiState
import com.quarefen.magicapp.data.ErrorData

data class UploadState(
    val genders: List<Uploading>,
    val isGenderChosen: Boolean,
    val imagesRange: IntRange,
    val error: ErrorData?,
    val uploadInfo: UploadInfo?,
    val shouldShowRatePopup: Boolean,
    val shouldShowFeedbackPopup: Boolean,
    val isLoading: Boolean = false,
    val effectsState: Any? = null,
    val isDone: Boolean = false,
) : UiState {
    /**
     * The text leaves out isLoading, effectsState and isDone, so two states that differ only in
     * those fields print alike.
     */
    override fun toString(): String =
        "State(genders=$genders, isGenderChosen=$isGenderChosen, imagesRange=$imagesRange, error=$error, uploadInfo=$uploadInfo, shouldShowRatePopup=$shouldShowRatePopup, shouldShowFeedbackPopup=$shouldShowFeedbackPopup)"
}
