/*
 * Bundles many small lambdas into one function object: caseId picks a fixed transform applied to
 * the argument. Most cases copy a screen state with one loading or result flag changed; others set
 * popUpTo inclusiveness on navigation builders or size grid items. The argument is cast to the
 * type the case expects, so a mismatched pair throws ClassCastException.
 */
package app.profile

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import profile.ProfileState
import app.state.SettingsState
import app.inapp.avatar.PaywallState
import app.paywall4.SubscriptionState
import md.OffersState
import app.avatar3.UploadState

internal class StateReducer(
    private val caseId: Int,
) : (Any) -> Any {
    /**
     * The caseId is fixed at construction, so one instance always performs the same transform; any
     * id not listed, including 29 or negative ones, falls to the UploadState branch that clears
     * isDone.
     */
    override fun invoke(state: Any): Any = when (caseId) {
        // Builder cases change the receiver in place and return Unit rather than a copied state.
        0 -> {
            (state as PopUpToBuilder).inclusive = true
            Unit
        }
        1 -> (state as ProfileState).copy(
            isLoadingAvatars = true
        )
        2 -> (state as ProfileState).copy(
            isLoading = true
        )
        3 -> (state as ProfileState).copy(
            isLoading = false
        )
        4 -> (state as ProfileState).copy(
            isLoadingAvatars = false
        )
        5 -> (state as ProfileState).copy(
            isLoadingAvatars = false
        )
        6 -> (state as ProfileState).copy(
            isLoading = true
        )
        7 -> (state as ProfileState).copy(
            isLoading = false
        )
        8 -> (state as ProfileState).copy(
            isLoading = true
        )
        9 -> (state as ProfileState).copy(
            isLoading = false
        )
        10 -> (state as ProfileState).copy(
            isLoading = true
        )
        11 -> (state as ProfileState).copy(
            isLoading = false
        )
        // For a grid whose line holds 3 cells, maxLineSpan is 3, so the item fills the whole row.
        12 -> GridItemSpan((state as LazyGridItemSpanScope).maxLineSpan)
        // Pops everything above settings_screen and, being inclusive, that screen too.
        13 -> (state as NavOptionsBuilder).popUpTo("settings_screen") {
            inclusive = true
        }
        14 -> Unit
        15 -> {
            (state as PopUpToBuilder).inclusive = true
            Unit
        }
        16 -> (state as SettingsState).copy(
            restoreSuccess = true
        )
        17 -> (state as SettingsState).copy(
            restoreSuccess = false
        )
        18 -> (state as SettingsState).copy(
            restoreSuccess = true
        )
        19 -> (state as SettingsState).copy(
            restoreSuccess = true
        )
        20 -> (state as SettingsState).copy(
            restoreSuccess = true
        )
        21 -> (state as PaywallState).copy(
            isLoading = false
        )
        22 -> (state as OffersState)
            .copy(
                premiumOffer = true,
                standardOffer = true
            )
        23 -> (state as SubscriptionState).copy(
            selectedIndex = 0
        )
        // Pops back to home_screen but keeps it on the stack, since inclusive is false.
        24 -> (state as NavOptionsBuilder).popUpTo("home_screen") {
            inclusive = false
        }
        25 -> {
            (state as PopUpToBuilder).inclusive = false
            Unit
        }
        26 -> (state as UploadState).copy(
            isLoading = true
        )
        27 -> (state as UploadState).copy(
            isLoading = false
        )
        28 -> (state as UploadState).copy(
            effectsState = null
        )
        else -> (state as UploadState).copy(
            isDone = false
        )
    }
}
