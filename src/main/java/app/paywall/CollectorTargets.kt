package app.paywall

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import app.aging.QualeTixViewModel
import app.ui.dispatch.SettingsViewModel

/** Sets the animated value. */
fun MutableFloatState.set(value: Float) {
    floatValue = value
}

/** The first visible item: the start of the window a collected position is kept in. */
fun LazyListState.size(): Int = firstVisibleItemIndex

/** The premium flag of the settings state. */
fun SettingsViewModel.updateEnabled(isPremium: Boolean) = setState { copy(isPremium = isPremium) }

/** The premium flag of the aging creation state. */
fun QualeTixViewModel.setPremium(isPremium: Boolean) = checkPurchases(isPremium)
