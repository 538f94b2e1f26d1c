package countdown

/**
 * State of the generation countdown: progress from 0 to 1 (past 1 once the time is over), the
 * number of avatars being made and the whole minutes left.
 */
data class CountdownState(
    val progress: Float,
    val count: Int,
    val minutesRemaining: Int,
)
