/*
 * Turns the view model's events into navigation, suspending for as long as the event flow keeps
 * emitting. Going back navigates up, while the upgrade request and an uploading error both open
 * the paywall from the aging source, differing only in its mode.
 */
package app.aging

import android.content.Context
import app.navigation.Navigator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class CollectSaveEvents(
    private val viewModel: QualeTixViewModel,
    private val storage: Navigator,
    private val context: Context,
) {

    suspend operator fun invoke() {
        viewModel.events.onEach { event ->
            when (event) {
                is QualeTixChoiceEvent.CanGoBack -> storage.navigateUp()

                is UpgradeToPremium -> storage.navigate(
                    Create.Paywall(mode = PaywallUi.PAYWALL_MODE, sourceName = Paywalls.SOURCE_AGING)
                )

                is QualeTixChoiceEvent.UploadingError -> {
                    storage.navigate(
                        Create.Paywall(mode = PaywallUi.GENERATION_UNAVAILABLE_MODE, sourceName = Paywalls.SOURCE_AGING)
                    )
                }

                is QualeTixChoiceEvent.GenerateVideo -> {}
            }
        }.collect()
    }
}
