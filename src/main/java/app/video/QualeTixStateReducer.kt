package app.video

/**
 * Fixed changes of the aging video screen state, chosen by kind: 1 clears the error (the retry
 * step), any other kind shows the creating progress (once the notification popup is answered,
 * through [EmitStateCoroutine]).
 */
class QualeTixStateReducer(
    private val kind: Int,
) : (ScreenState) -> ScreenState {

    override fun invoke(state: ScreenState): ScreenState = when (kind) {
        1 -> state.copy(error = null)
        else -> state.copy(showCreatingProgress = true)
    }
}
