/*
 * Runs the startup sequence once a network connection is confirmed, or shows a no-internet error
 * dialog and stops. It prepares the view model, then signs in a user who is neither signed in nor
 * anonymous. Otherwise it sets the analytics user id and prefetches media. Six startup coroutines
 * then run concurrently in the caller's scope, and routing starts only after all of them finish.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import utils.HelpScreen

internal class StartupLoader(
    private val viewModel: SplashViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        val context = HelpScreen.appContext()
        val connectivityManager = (context ?: HelpScreen.appContext())
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // The offline case matches RouteScreen: the error dialog is shown on the main thread and
        // the method returns before any startup work.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            val errorData = ErrorData(
                titleResId = R.string.error,
                messageResId = R.string.no_internet_connection
            )

            val route = "internet_connection_error_dialog/error=" +
                Json.encodeToString(ErrorData.serializer(), errorData)
            withContext(Dispatchers.Main) {
                showConnectionError(viewModel, route, errorData)
            }
            return
        }

        viewModel.prepare()
        val anonymous = viewModel.userRepository
        if (!anonymous.isSignedInUser() && !anonymous.isAnonymousUser()) {
            viewModel.signIn()
        } else {
            viewModel.setAnalyticsUserId()
            viewModel.prefetchMedia()
        }
        // awaitAll suspends until every task completes and rethrows the first failure, so routing
        // is never launched if any task throws.
        listOf(
            scope.async { BootstrapCoroutine(viewModel).run() },
            scope.async { ConfigFetchCoroutine(viewModel).run() },
            scope.async { SettingsSyncCoroutine(viewModel).run() },
            scope.async { FetchCreatorsDeeplinkCoroutine(viewModel).run() },
            scope.async { UpdateCheckCoroutine(viewModel).run() },
            scope.async { DialogPromptCoroutine(viewModel).run() }
        ).awaitAll()
        // Routing is launched in the view model's own scope on the IO dispatcher rather than the
        // passed scope, and this method returns without waiting for it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RouteScreen(viewModel).run()
        }
    }
}
