/*
 * Turns each SettingsEffect from the settings view model into a side effect: navigation on
 * navController, starting activities through context, showing a toast, cancelling notifications,
 * or flipping the shared Boolean state. External intents are started inside try blocks, and a
 * failure is sent back to the view model as an ErrorStateProvider, whose invoke builds a ShowError
 * from the exception message. The ErrorEvent branch restarts the app at SplashActivity and
 * finishes the current activity, so context must be an Activity there.
 */
package app.ui.dispatch

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import dd.CloseButtonType
import app.settings.ClearNotifications
import app.settings.ErrorEvent
import app.settings.OpenInstagram
import app.state.OpenLink
import app.settings.PremiumEvent
import app.settings.RateApp
import app.state.SendEmail
import app.settings.SendEmailEvent
import app.settings.SettingsEffect
import app.settings.ShareApp
import app.state.ShowError
import app.settings.SignUp
import app.settings.ToggleFlag
import app.splash.StartedFrom
import app.state.SettingsEffect.NavigateAction
import app.ui2.EmailSupport
import app.ui.navigation.NavOptionsConfig
import utils.AppHelper as Extensions
import com.quarefen.magicapp.SplashActivity
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import kotlinx.coroutines.delay

class EffectHandler(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val state: MutableState<Boolean>,
    private val navController: NavHostController
) : suspend (SettingsEffect) -> Unit {
    override suspend fun invoke(value: SettingsEffect) {
        when (value) {
            is OpenLink -> navController.navigate("webview_screen/url=${value.url}")
            is SignUp -> {
                // Sign-up is reopened with reauthenticate=true in the route's query string, using
                // navigation options built by NavOptionsConfig.
                navController.navigate(
                    "signup_screen?reauthenticate=true",
                    NavOptionsConfig(14)
                )
            }
            is PremiumEvent -> {
                PaywallActivity.DEFAULT_VALUE
                Extensions.startPaywall(context, CloseButtonType.SETTINGS, false)
            }
            is SendEmail -> navController.popBackStack()
            is ShowError -> Toast.makeText(context, value.error, 1).show()
            is ClearNotifications -> {
                val service =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                service.cancelAll()
                // delay suspends this handler, and since EffectCollector handles effects one at a
                // time, later effects also wait these 100 ms.
                delay(100L)
                navController.navigate("signup_screen", NavOptionsConfig(13))
            }
            is ShareApp -> {
                val intent = Intent("android.intent.action.SEND").apply {
                    putExtra(
                        "android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=com.example.avatars"
                    )
                    type = "text/plain"
                }
                val createChooser = Intent.createChooser(intent, null)
                try {
                    context.startActivity(createChooser)
                } catch (e: Exception) {
                    // A failure to start, such as ActivityNotFoundException when no app handles
                    // the intent, is reported through the view model instead of crashing.
                    viewModel.sendEvent(ErrorStateProvider(e, 2))
                }
            }
            is RateApp -> {
                val intent = Intent("android.intent.action.VIEW").apply {
                    data =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.avatars")
                }
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    viewModel.sendEvent(ErrorStateProvider(e, 1))
                }
            }
            is OpenInstagram -> {
                val intent = Intent("android.intent.action.VIEW").apply {
                    data =
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.avatars")
                    // Limiting the intent to one package means startActivity throws
                    // ActivityNotFoundException if that app is not installed, which the catch
                    // below reports.
                    `package` = "com.instagram.android"
                }
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    viewModel.sendEvent(ErrorStateProvider(e, 0))
                }

            }
            is ToggleFlag -> state.value = !state.value

            is SendEmailEvent -> {
                EmailSupport.sendEmail(context, value.textBody)
            }

            is ErrorEvent -> {
                val service =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                service.cancelAll()
                delay(100L)
                // Restart the app from the splash screen
                val intent = Intent(context, SplashActivity::class.java)
                intent.putExtra("started_from_extra", StartedFrom.FROM_IN_APP)
                // NEW_TASK is needed to start an activity from a non-Activity context; CLEAR_TOP
                // drops any activities above an existing SplashActivity in its task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The splash screen is started before this activity finishes; the cast below
                // throws ClassCastException if context is not an Activity.
                context.startActivity(intent)
                (context as Activity).finish()
            }

            is NavigateAction -> when (val action = value.action) {
                is NavigationAction.NavigateTo -> navController.navigate(action.route)
                is NavigationAction.NavigateAndClearBackStack -> navController.navigate(action.route) {
                    // Popping up to the graph's own id inclusively empties the whole back stack,
                    // so the new route becomes the only entry.
                    popUpTo(navController.graph.id) { inclusive = true }
                }
                // Pops a single entry; popBackStack returns false when nothing can be popped, and
                // that result is ignored here.
                NavigationAction.Back -> navController.popBackStack()
            }
        }
    }
}
