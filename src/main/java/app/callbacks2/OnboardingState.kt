/*
 * Immutable UI state for video onboarding: continue-button visibility and label, the pages to
 * show, and an optional player.
 */
package app.callbacks2

import androidx.media3.exoplayer.ExoPlayer
import base.UiState
import app.ui2.TextResource

data class OnboardingState(
    val showContinueButton: Boolean,
    val textContinueButton: TextResource,
    val screens: List<Screen>,
    val exoPlayer: ExoPlayer?
) : UiState {

    /**
     * The printed name is State, not OnboardingState.
     */
    override fun toString(): String =
        "State(showContinueButton=$showContinueButton, textContinueButton=$textContinueButton, " +
            "screens=$screens, exoPlayer=$exoPlayer)"
}
