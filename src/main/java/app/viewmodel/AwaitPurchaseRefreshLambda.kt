/*
 * Suspends until the push token is cleared through the view model's store preferences.
 */
package app.viewmodel

class AwaitPurchaseRefreshLambda(private val viewModel: AvatarPhotoPackChooserViewModel) {
    suspend operator fun invoke() {
        viewModel.storePreferences.clearPushToken()
    }
}
