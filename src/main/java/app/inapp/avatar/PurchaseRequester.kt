/*
 * Records the given close-button category as the paywall source in store preferences.
 */
package app.inapp.avatar

import dd.CloseButtonType

class PurchaseRequester(
    private val viewModel: AvatarPaywallViewModel,
    private val category: CloseButtonType,
) {

    suspend fun run() {
        viewModel.storePreferences.setSource(category)
    }
}
