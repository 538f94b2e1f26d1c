/*
 * Immutable screen state: the gender choices, the image range, the current error, the upload info
 * and the premium status.
 */
package app.aging

import app.mvi.UiState
import com.quarefen.magicapp.data.ErrorData

data class QualeTixState(
    val genders: List<String>,
    val isGenderChosen: Boolean,
    val imagesRange: IntRange,
    val error: ErrorData?,
    val uploadInfo: UploadInfo?,
    val isPremium: Boolean,
) : UiState
