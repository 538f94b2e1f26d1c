/*
 * Tests the splash routing. route() builds a SplashViewModel from the test graph, runs RouteScreen
 * on the main thread, and returns the view model so its final route can be read. The tests check
 * two cases. A new user with the survey enabled goes to the poll screen, and once onboarding is
 * marked complete, an unpaid user goes to the paywall. With no active network, the route is the
 * connection-error dialog with the no-internet message.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import app.profile.PreferencesRepository
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.context
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class RouteScreenTest {
    private fun route(): SplashViewModel {
        val viewModel = SplashViewModel(
            graph.videoGenerateRepository.get(), graph.userRepository.get(), graph.authRepository.get(),
            graph.remoteConfig.get(), graph.preferencesRepository.get(), SavedStateHandle(), graph.billingRepository.get(),
            graph.createAnalyticsRepository(), graph.createLocalPushManager(), graph.fileDownloader.get(),
            graph.coverImagePreloader.get(), graph.videoPreloader.get(),
        )
        // The route is read only after run() completes, so each call starts a fresh view model and
        // routing pass.
        awaitMain { RouteScreen(viewModel).run() }
        return viewModel
    }

    /**
     * Marks onboarding as done by writing its key directly to the DataStore.
     */
    private fun completeOnboarding() =
        awaitMain { graph.dataStoreProvider.get().edit { it[PreferencesRepository.onboardingCompletedKey] = true } }

    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun aNewUserStartsWithTheOnboardingAndAnUnpaidOneThenSeesThePaywall() {
        // The survey and video onboarding are on and tormeZa is off. With this config, a new user
        // starts at the poll screen.
        monetizeConfig("""{"showSurvey": true, "videoOnboarding": {"enable": true}, "tormeZa": {"enable": false}}""")
        assertEquals("poll_screen", route().state.value.route)
        completeOnboarding()
        assertEquals("paywall_screen", route().state.value.route)
    }

    @Test
    fun offlineTheSplashShowsTheConnectionError() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the shadowed connectivity service report no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val state = route().state.value
        assertTrue(state.route!!.startsWith("internet_connection_error_dialog/error="))
        assertEquals(com.quarefen.magicapp.R.string.no_internet_connection, state.error!!.messageResId)
    }
}
