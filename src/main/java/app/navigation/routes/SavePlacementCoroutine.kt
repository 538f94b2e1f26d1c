/*
 * A suspend block that ignores its coroutine scope and saves the paywall placement as the source
 * in the activity's store preferences.
 */
package app.navigation.routes

import app.paywall.PaywallPlacement
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import kotlinx.coroutines.CoroutineScope as i0_2

class SavePlacementCoroutine(
    val activity: PaywallActivity,
    val placement: PaywallPlacement,
) : suspend (i0_2) -> Unit {
    override suspend fun invoke(scope: i0_2) {
        activity.storePreferences.setSource(placement)
    }
}
