/*
 * Composable splash content that renders the given route inside AppTheme(false); the Serializable
 * route is cast to StartAction, so any other type throws.
 */
package app.di

import androidx.compose.runtime.Composable
import app.splash.StartAction
import app.theme.AppTheme
import com.quarefen.magicapp.SplashActivity
import java.io.Serializable

class SplashContentBuilder(
    val splashActivity: SplashActivity,
    val splashRoute: Serializable,
) {
    @Composable
    operator fun invoke() {
        AppTheme(false) {
            splashActivity.renderSplash(splashRoute as StartAction)
        }
    }
}
