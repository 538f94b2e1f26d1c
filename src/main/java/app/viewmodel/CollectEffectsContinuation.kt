/*
 * Collects the view model's effects for as long as the calling coroutine lives and maps each one
 * to navigation, the in-app review flow or a support email.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import app.ui2.EmailSupport
import com.google.android.play.core.review.ReviewManager

suspend fun collectEffects(
    context: Context,
    reviewManager: ReviewManager,
    viewModel: AvatarPhotoPackChooserViewModel,
    navController: NavHostController,
) {
    viewModel.effects.collect { effect ->
        when (effect) {
            is AvatarPaywall -> {
                // Type 1 opens the single-product paywall; every other type opens the general
                // paywall.
                if (effect.type == 1) {
                    navController.navigate("avatar_single_product_paywall?inappPlacement=${effect.inappPlacement}")
                } else {
                    navController.navigate("avatar_paywall?inappPlacement=${effect.inappPlacement}")
                }
            }
            is ShowSuccess -> {
                navController.navigate(
                    "avatar_generation_status/startTime=${effect.startTime}/duration=${effect.duration}/count=${effect.count}"
                ) {
                    // launchSingleTop keeps a second ShowSuccess from stacking another status
                    // screen on top of an identical one.
                    launchSingleTop = true
                }
            }
            is ShowRateAppFlow -> reviewManager.requestReviewFlow()
                .addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // The review is launched only if the request succeeded; a failed request
                        // is ignored. The context must be an Activity.
                        reviewManager.launchReviewFlow(context as Activity, request.result)
                    }
                }
            is SendFeedback -> EmailSupport.sendEmail(context, effect.textBody)
            is CreateNewPack -> navController.navigate("avatar_pack_creation?isCyveDex=${effect.isIaCyveDex}")
        }
    }
}
