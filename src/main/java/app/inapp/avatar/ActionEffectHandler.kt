/*
 * Maps each PaywallAction effect to a side effect: launching the credits paywall, returning
 * purchase data to the previous screen, or opening a URL in the webview route.
 */
package app.inapp.avatar

import android.content.Context
import navigation.ScreenAction
import navigation.backStackEntry
import navigation.e
import navigation.navigateBack
import navigation.savedState
import dd.CloseButtonType
import utils.AppHelper

class ActionEffectHandler(
    private val action: PaywallAction,
    private val context: Context,
    private val navigator: ScreenAction,
) {
    suspend fun run() {
        when (action) {
            BuyCreditsAction -> AppHelper.startPaywall(
                context,
                CloseButtonType.AVATAR_CREDITS,
                false
            )

            is ContinueGeneration -> {
                // Both null-safe calls skip the hand-off when no entry or saved state exists, but
                // navigating back still happens.
                navigator.backStackEntry()?.savedState()?.e(action.purchaseData, "purchaseData")
                navigator.navigateBack()
            }

            is OpenUrl -> {
                navigator.navigate("webview_screen/url=${action.url}")
            }
        }
    }
}
