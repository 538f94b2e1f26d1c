package profilescreen

import android.Manifest
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.splash.SplashViewModel
import app.splash.StartAction
import com.quarefen.magicapp.R
import screen.SplashEvent
import v0.runComposable

/** The splash graph's "splash_screen" destination. */
class SplashContent(val kind: Int, val navController: NavController, val startedFrom: StartAction) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.runComposable(0) { SplashScreen(navController, startedFrom) }
    }
}

/**
 * The splash screen: the app logo. It asks for the notification permission where the platform
 * needs it, and the answer starts (once) the loading of the activity's view model, whose routes
 * SplashActivity shows in [navController]'s graph or as the paywall and home activities.
 */
@Composable
fun SplashScreen(
    navController: NavController,
    startedFrom: StartAction,
    viewModel: SplashViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.setEvent(SplashEvent(isGranted))
    }
    LaunchedEffect(startedFrom) {
        if (viewModel.state.value.route != null) {
            return@LaunchedEffect
        }
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            viewModel.setEvent(SplashEvent(true))
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.ic_logo_m), contentDescription = null)
    }
}
