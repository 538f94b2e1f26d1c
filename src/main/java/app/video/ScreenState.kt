/*
 * Holds the video screen's UI state: titles, prompt, error, loading flags, download URL, cover and
 * playback speed. ScreenCallbacks reads qualeTixUrl from it to decide whether a download starts.
 * Being a data class, it gets equality and copy from its fields.
 */
package app.video

import app.cover.CoverUi
import app.state.UiState
import app.ui2.TextResource
import com.quarefen.magicapp.data.ErrorData

data class ScreenState(
    val title: TextResource,
    val subTitle: TextResource,
    val prompt: String?,
    val error: ErrorData?,
    val isLoading: Boolean,
    val qualeTixUrl: String?,
    val cover: CoverUi,
    val showCreatingProgress: Boolean,
    val playbackSpeed: Float,
) : UiState {
    // Printed under the short name "State".
    override fun toString(): String =
        "State(title=$title, subTitle=$subTitle, prompt=$prompt, error=$error, isLoading=$isLoading" +
            ", qualeTixUrl=$qualeTixUrl, cover=$cover, showCreatingProgress=$showCreatingProgress" +
            ", playbackSpeed=$playbackSpeed)"
}
