/*
 * Holds the system splash screen on display until `isLaunched` becomes true, then moves on to the
 * screen that the splash view model chooses. `onCreate` reads the start source and push action
 * from the launching intent and increments the stored launch count on a background dispatcher. It
 * then composes `renderSplash`, which reads `route` and `error` from the view model. An error
 * shows a dialog that finishes the activity. The paywall and home routes start other activities.
 * Any other route is navigated to inside the splash nav host.
 */
package com.quarefen.magicapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import com.lokalise.sdk.LokaliseContextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dd.CloseButtonType
import app.profile.PreferencesRepository
import push.LocalPushManager
import app.splash.SplashViewModel
import app.splash.StartAction as StartSource
import app.util.log

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Wraps the incoming context with the Lokalise wrapper before attaching it, so resource
     * lookups from this activity go through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    @Inject
    lateinit var storePreferences: PreferencesRepository

    @Inject
    lateinit var localPushManager: LocalPushManager

    @Composable
    fun renderSplash(startedFrom: StartSource) {
        val navController = rememberNavController()
        val viewModel: SplashViewModel = hiltViewModel()

        val route = viewModel.state.value.route
        val error = viewModel.state.value.error

        SplashNavHost(navController,viewModel,startedFrom)

        log("SplashActivity route: $route, error: $error")

        // An error takes precedence over a route, so both being set shows the dialog. If both are
        // null, nothing here releases the system splash.
        if (error != null) {
            navigateToRoute(navController, "splash_screen", startedFrom)
            ErrorDialog({ finish() }, error)
            // The flag is set half a second later; only then does the keep-on-screen condition
            // from `onCreate` stop holding the system splash.
            Handler(Looper.getMainLooper()).postDelayed({ isLaunched = true }, 500)
        } else if (route != null) {
            Handler(Looper.getMainLooper()).postDelayed({ isLaunched = true }, 500)
            if (route == "paywall_screen") {
                startActivity(
                    Intent(this@SplashActivity, PaywallActivity::class.java).apply {
                        putExtra("isOnboardingOrSplash", true)
                        putExtra("from", CloseButtonType.SPLASH)
                    }
                )
                // This activity finishes 100 ms after the next one is started, leaving the splash
                // as the screen behind the new activity until then.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
            } else if (route == "home_screen") {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
            } else {
                // Routes other than the two activity routes stay inside this activity's nav graph.
                navigateToRoute(navController, route, startedFrom)
            }
        }
    }

    /**
     * Read by the keep-on-screen condition: while false, the system splash stays up. It is set to
     * true only by the delayed posts in `renderSplash`.
     */
    var isLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before `super.onCreate`, as the splashscreen library requires.
        val insetStrategg = installSplashScreen()
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insetStrategg.setKeepOnScreenCondition { !isLaunched }
        // API 33 and later use the typed lookup, and older versions use the deprecated untyped
        // one. A missing extra falls back to `UNDEFINE` in both cases.
        val startedFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("started_from_extra", StartSource::class.java) ?: StartSource.UNDEFINE
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("started_from_extra") ?: StartSource.UNDEFINE
        }
        // Runs on the IO dispatcher in the lifecycle scope, so the increment is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            storePreferences.incrementLaunchCount()
    }
        // A missing extra yields -1, and only positive values reach the push manager, so 0 and
        // negative values are ignored.
        val push = (intent.getIntExtra("pushStartAction", -1))
        if(push > 0){
            localPushManager.handleStartAction(push, true)
        }
        setContent {
            // The cast is needed because the pre-33 branch yields a plain `Serializable`.
            renderSplash(startedFrom as StartSource)
        }
    }

}
