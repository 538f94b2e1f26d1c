package app.premium2

import androidx.lifecycle.viewModelScope
import billing.BillingManager as BillingManagerImpl
import billing.SetFlagJob
import app.profile.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Applies a toggle's new value to [viewModel]; [kind] selects the setting.
 */
class ViewModelCallback(private val viewModel: PremiumViewModel, private val kind: Int) :
    (Boolean) -> Unit {
    /**
     * kind picks the setting to write: 0 is fast generation, 1 is the pending-purchase flag, 2
     * hides the screen for free users, and any other value hides it for paid users.
     */
    override fun invoke(checked: Boolean) {
        when (kind) {
            // Preference writes run in viewModelScope, so they are cancelled if the view model is
            // cleared.
            0 -> viewModel.viewModelScope.launch {
                viewModel.preferences.setFlag(PreferencesRepository.fastAvatarGenerationEnabledKey, checked)
            }
            1 -> {
                val billingManager = viewModel.billingRepository as BillingManagerImpl
                // The write happens only when the value changes, so passing true while the flag is
                // already true does nothing.
                if (billingManager.hasPendingPurchase != checked) {
                    billingManager.hasPendingPurchase = checked
                    // SetFlagJob runs on its own Default-dispatcher scope, and updatePurchaseState
                    // is called right away without waiting for it.
                    CoroutineScope(Dispatchers.Default).launch { SetFlagJob(billingManager, checked).run(this) }
                    billingManager.updatePurchaseState()
                }
            }
            2 -> viewModel.viewModelScope.launch {
                viewModel.preferences.setFlag(PreferencesRepository.hideForFreeUsersKey, checked)
            }
            else -> viewModel.viewModelScope.launch {
                viewModel.preferences.setFlag(PreferencesRepository.hideForPaidUsersKey, checked)
            }
        }
    }
}
