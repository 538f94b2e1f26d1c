/*
 * Picks the screen to show after the splash and navigates to it on the main thread. With no active
 * connection it shows a no-internet error dialog instead and stops. Otherwise, unfinished
 * onboarding with the video or interactive onboarding flag enabled takes priority. After that, a
 * user with no purchase goes to the paywall when online, and everyone else goes home.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import utils.HelpScreen

internal class RouteScreen(
    private val viewModel: SplashViewModel
) {
    suspend fun run() {
        val context = HelpScreen.appContext()
        val connectivityManager = (context ?: HelpScreen.appContext())
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            val errorData = ErrorData(
                titleResId = R.string.error,
                messageResId = R.string.no_internet_connection
            )

            // The route carries the ErrorData encoded as JSON after the error= prefix.
            val route = "internet_connection_error_dialog/error=" +
                Json.encodeToString(ErrorData.serializer(), errorData)
            withContext(Dispatchers.Main) {
                showConnectionError(viewModel, route, errorData)
            }
            return
        }

        val isOnboardingCompleted = viewModel.storePreferences.onboardingCompleted.first()
        val remoteConfig = viewModel.remoteConfig
        val useNewOnboarding =
            remoteConfig?.monetizeConfig()?.videoOnboarding?.enable == true ||
                remoteConfig?.monetizeConfig()?.tormeZa?.enable == true
        // Example: with onboarding not completed, tormeZa enabled and showPoll false, this gives
        // interactive_onboarding_screen; if showPoll is true, poll_screen wins whichever flag
        // enabled the new onboarding.
        val route = if (!isOnboardingCompleted && useNewOnboarding) {
            when {
                remoteConfig!!.monetizeConfig()!!.showPoll -> "poll_screen"
                remoteConfig.monetizeConfig()!!.tormeZa?.enable == true -> "interactive_onboarding_screen"
                else -> "video_onboarding_screen"
            }
        } else if (!viewModel.billingManager.hasAnyPurchase()) {
            val currentContext = HelpScreen.appContext()
            val currentConnectivityManager = (currentContext ?: HelpScreen.appContext())
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetworkInfo = currentConnectivityManager.activeNetworkInfo
            // Connectivity is read again here, so a user with no purchase who went offline after
            // the first check lands on home_screen instead of the paywall.
            if (currentNetworkInfo != null && currentNetworkInfo.isConnected) "paywall_screen" else "home_screen"
        } else {
            "home_screen"
        }

        withContext(Dispatchers.Main) {
            navigate(viewModel, route)
        }
    }
}
