package app.home

import android.content.Context
import androidx.navigation.NavController
import app.ui.dispatch.Screen
import dd.CloseButtonType
import utils.AppHelper

/**
 * Acts on one effect of the home top bar: the Pro button opens the paywall from [closeButtonType]
 * and then [onClose] runs; the profile avatar opens the profile screen.
 */
class ProfileAvatarCollector(
    private val navController: NavController,
    private val onClose: () -> Unit,
    private val context: Context,
    private val closeButtonType: CloseButtonType,
) {
    fun invoke(effect: Any?) {
        when (effect) {
            is NavigateHomeEvent -> {
                AppHelper.startPaywall(context, closeButtonType, false)
                onClose()
            }
            is NavigateBackEvent -> navController.navigate(Screen.Profile.route)
        }
    }
}
