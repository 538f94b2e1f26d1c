/*
 * Collects the view model's effects and maps each one to back navigation, a paywall or status
 * route, a Play in-app review, or a support email. An effect that matches no branch throws
 * NoWhenBranchMatchedException, which ends collection.
 */
package app.avatar3

import android.content.Context
import android.app.Activity
import app.ui2.EmailSupport
import com.google.android.play.core.review.ReviewManager
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun AvatarStateCollectingJob(
    context: Context,
    reviewManager: ReviewManager,
    viewModel: AvatarCreationViewModel,
    navigator: NavHostController,
) {
    viewModel.effect.onEach { event ->
        when (event) {
            AvatarCreationActions.GoBack -> navigator.popBackStack()

            is OpenPaywall -> {
                // Type 1 opens the single-product paywall, and every other type opens the general
                // paywall.
                if (event.type == 1) {
                    val inappPlacement = event.inappPlacement
                    navigator.navigate("avatar_single_product_paywall?inappPlacement=$inappPlacement")
                } else {
                    val inappPlacement = event.inappPlacement
                    navigator.navigate("avatar_paywall?inappPlacement=$inappPlacement")
                }
            }

            is ShowSuccess -> {
                val startTime = event.startTime
                // For startTime 100, duration 30 and count 4, the route is
                // avatar_generation_status/startTime=100/duration=30/count=4.
                navigator.navigate("avatar_generation_status/startTime=$startTime/duration=" + event.duration + "/count=" + event.count) {
                    // Keeps home_screen on the back stack but drops every screen above it.
                    popUpTo("home_screen") { inclusive = false }
                }
            }

            AvatarCreationActions.OpenRateApp -> {
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // Runs only after a successful request, and the cast throws if context is
                        // not an Activity.
                        reviewManager.launchReviewFlow(context as Activity, request.result)
                    }
                }
            }

            is SendFeedback -> {
                EmailSupport.sendEmail(context, event.textBody)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }.collect()
}
