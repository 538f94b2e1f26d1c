/*
 * Creation screen state as one UiState: account and premium flags, limit, loading, ad and error
 * status, the current Post and its index.
 */
package creation.events

import com.quarefen.magicapp.data.ErrorData
import com.quarefen.magicapp.data.firebasedb.Post
import ui.UiState

data class CreationState(
    var isAnonymous: Boolean,
    val hasAccount: Boolean,
    val isPremium: Boolean,
    val isFirstSession: Boolean,
    val reachedLimitImage: Boolean,
    val isLoading: Boolean,
    val error: ErrorData?,
    val index: Int,
    val post: Post,
    val update: String,
    val showRewardedPopup: Boolean,
    val adLoading: Boolean,
    val failAd: Boolean,
    val isAiAvatarResult: Boolean,
    val title: String?
) : UiState
