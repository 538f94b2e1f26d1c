/*
 * Immutable screen state implementing UiState. Being a data class, it changes only through copies
 * that produce new instances. It holds account, ad, premium, loading and popup flags, along with
 * recent works, styles, search input and a nullable error.
 */
package alledor.state

import app.ui2.UiImage
import com.quarefen.magicapp.data.ErrorData
import mvi.UiState
import style.Style2
import textinput.DragState

data class AlleDorState(
   val isAnonymous: Boolean,
   val hasAccount: Boolean,
   val showAllowNotificationPopup: Boolean,
   val reachedLimitImage: Boolean,
   val showRewardedPopup: Boolean,
   @JvmField val isFirstCreatingImage: Boolean,
   val shouldShowAds: Boolean,
   val isFirstSession: Boolean,
   val isPremium: Boolean,
   val isLoading: Boolean,
   val adLoading: Boolean,
   val showAllStyles: Boolean,
   val error: ErrorData?,
   @JvmField val recentWorks: List<UiImage>,
   val styles: List<Style2>,
   val lastStyle: Style2?,
   val searchInput: DragState,
   val validPrompt: Boolean,
   @JvmField val watchedPaywallAfterTryGenerate: Boolean,
   val isLoadingAiAvatar: Boolean,
   val isLaterClicked: Boolean,
   val hasAvatarModels: Boolean,
) : UiState
