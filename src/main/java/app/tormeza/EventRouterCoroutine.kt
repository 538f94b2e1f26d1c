/*
 * Routes one onboarding event: a progress event starts a page animation in the given scope, and a
 * finish event opens the paywall and then closes the activity.
 */
package app.tormeza

import android.app.Activity
import android.content.Context
import dd.CloseButtonType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.AppHelper

internal suspend fun routeEvent(
    event: OnboardingEvent,
    scope: CoroutineScope,
    context: Context,
    repository: ProgressRepository
) {
    when (event) {
        is ProgressEvent -> {
            // Launched rather than awaited, so routeEvent returns at once while the page animates.
            scope.launch {
                progress(repository, event)
            }
        }

        is FinishEvent -> {
            AppHelper.startPaywall(
                context= context,
                from = CloseButtonType.INTERACTIVE_ONBOARDING,
                true
            )
            // context must be an Activity, or the cast throws.
            delay(100)
            (context as Activity).finish()
        }
    }
}
