/*
 * Turns each profile effect into one UI action: popping or pushing navigation routes, showing a
 * toast, or opening the paywall or premium sheet. Result effects turn the post into Gson JSON,
 * URL-encode it as a route argument and pick the route by tab.
 */
package app.profile

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.navigation.NavHostController

import com.quarefen.magicapp.ui.paywall.PaywallActivity
import com.google.gson.Gson
import dd.CloseButtonType
import profile.NavigateBack
import profile.OpenPaywall
import profile.OpenPremiumSheet
import profile.OpenSettings
import profile.ProfileEffect
import profile.ShowResultEvent
import profile.ShowToast
import q0.PremiumLauncher
import q0.launch

internal suspend fun navigationEffectHandler(
    effect: ProfileEffect,
    navController: NavHostController,
    context: Context,
    premiumLauncher: PremiumLauncher
) {
    when (effect) {
        is NavigateBack -> {
            navController.popBackStack()
        }

        is ShowToast -> {
            Toast.makeText(context, effect.message, Toast.LENGTH_LONG).show()
        }

        is OpenPaywall -> {
            PaywallActivity.start(context, CloseButtonType.PROFILE, false)
        }

        is OpenPremiumSheet -> premiumLauncher.launch()

        is OpenSettings -> {
            navController.navigate("settings_screen") {
                // If settings_screen is already on top of the back stack, no second copy is
                // pushed.
                launchSingleTop = true
            }
        }

        is ShowResultEvent -> {
            // Uri.encode percent-escapes the JSON, so its slashes, question marks and equals signs
            // cannot be read as route separators.
            val postJson = Gson().toJson(effect.post)
            val tab = effect.tab
            if (tab == ProfileTab.Artworks) {
                val styleJson = Gson().toJson(effect.post.style)
                // The route carries the tab's ordinal, which follows ProfileTab's declaration
                // order, so reordering that enum changes the number sent.
                navController.navigate(
                    "creation_results" +
                        "/style=${Uri.encode(styleJson)}" +
                        "/prompt=${Uri.encode(effect.prompt)}" +
                        "/post=${Uri.encode(postJson)}" +
                        "?tab=${tab.ordinal}"
                )
            } else {
                navController.navigate("avatar_pack_preview?post=${Uri.encode(postJson)}")
            }
        }

    }
}
