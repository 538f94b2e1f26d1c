/*
 * Immutable screen state holding account flags, premium flags, a loading flag, the user id and an
 * optional error; it is updated through copy.
 */
package app.premium2

import app.base.UiState

/**
 * UI state with the user's account and premium flags.
 */
data class PremiumState(
    val isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isLoading: Boolean,
    val userId: String,
    val isFastAvatarGeneration: Boolean,
    val hideInAppForFreeUsers: Boolean,
    val hideInAppForPremiumUsers: Boolean,
    val error: Throwable?,
) : UiState {
    /**
     * The text is labelled "State" rather than the class name, and a null error is printed as
     * "null".
     */
    override fun toString(): String =
        "State(isAnonymous=$isAnonymous, hasAccount=$hasAccount, isPremium=$isPremium, isLoading=$isLoading, " +
            "userId=$userId, isFastAvatarGeneration=$isFastAvatarGeneration, " +
            "hideInAppForFreeUsers=$hideInAppForFreeUsers, hideInAppForPremiumUsers=$hideInAppForPremiumUsers, " +
            "error=$error)"
}
