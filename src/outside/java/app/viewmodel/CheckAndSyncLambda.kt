/*
 * Reads a boolean preference from the view model's DataStore. When it is true, logs
 * FEATURE_ENABLED and applies PreferenceEditLambda as a DataStore edit. CheckAndSyncResultLambda
 * then always runs on the main dispatcher with the flag.
 */
package app.viewmodel

import androidx.datastore.preferences.core.edit
import app.ads.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import storage.PreferenceEditLambda
import storage.PreferenceFlow

class CheckAndSyncLambda(private val viewModel: AvatarPhotoPackChooserViewModel) {
    suspend operator fun invoke() {
        // first() takes only the current value, so later changes to this preference are not
        // observed here.
        val isFeatureEnables = PreferenceFlow(viewModel.storePreferences.dataStore.data, 28).first()

        if (isFeatureEnables) {
            viewModel.analytic.logEvent(AnalyticsEvent.FEATURE_ENABLED)
            viewModel.storePreferences.dataStore.edit(PreferenceEditLambda(viewModel.storePreferences))
        }

        withContext(Dispatchers.Main) {
            CheckAndSyncResultLambda(viewModel, isFeatureEnables).invoke()
        }
    }
}
