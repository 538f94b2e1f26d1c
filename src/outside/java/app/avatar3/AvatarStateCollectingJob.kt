package app.avatar3

import android.content.Context
import app.profile.StateReducer
import app.ui2.EmailSupport
import com.google.android.play.core.review.ReviewManager
import ok.collect
import ok.onEach
import z7.NavHostController

suspend fun AvatarStateCollectingJob(
    context: Context,
    reviewManager: ReviewManager,
    viewModel: AvatarCreationViewModel,
    navigator: NavHostController,
) {
    // Each effect is handled in emission order; collect suspends until the flow completes.
    viewModel.effect.onEach { event ->
        when (event) {
            NavigateBack -> navigator.r()

            is OpenPaywall -> {
                // Type 1 opens the single-product paywall; any other type opens the general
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
                // Start time, duration and count travel as path segments, so none may contain a
                // slash.
                navigator.navigate("avatar_generation_status/startTime=$startTime/duration=" + event.duration + "/count=" + event.count, StateReducer(24))
            }

            is NavigationStateProvider -> {
                reviewManager.requestReviewFlow().addOnCompleteListener(com.google.firebase.storage.i_2(reviewManager, context, viewModel, 1))
            }

            is showLoginRequired -> {
                // Hands the event's text body to the email sender.
                EmailSupport.sendEmail(context, event.textBody)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }.collect()
}
