/*
 * Shows the paywall and records the placement it was opened from. onCreate reads that placement
 * from the intent and falls back to UNDEFINE. It saves the placement in a main-thread coroutine,
 * sets the Compose content with the placement and the onboarding-or-splash flag, then loads
 * styles. onDestroy clears StyleCatalog.styles, so the loaded styles last only while this activity
 * exists.
 */
package com.quarefen.magicapp.ui.paywall

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation.routes.PaywallLambda
import app.navigation.routes.SavePlacementCoroutine
import androidx.lifecycle.lifecycleScope
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.ui.paywall.data.Placement
import dagger.hilt.android.AndroidEntryPoint
import intents.getPlacement
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.PreferencesRepository
import app.ui2.StyleCatalog
import systembars.configureWindow

@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var storePreferences: PreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero for both animations turns off the enter transition.
        overridePendingTransition(0, 0)
        configureWindow(window, isDark = false)

        // Android 13 and later read the placement through getPlacement, and older versions read
        // the deprecated untyped serializable extra under "from".
        val from = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getPlacement()
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("from") as Placement?
        } ?: Placement.UNDEFINE

        lifecycleScope.launch(Dispatchers.Main) { SavePlacementCoroutine(this@PaywallActivity, from)(this) }
        // Missing extras or a missing flag both count as false.
        val isOnboardingOrSplash = intent.extras?.getBoolean("isOnboardingOrSplash", false) == true

        setContent(content = composableLambdaInstance(1085915512, true, PaywallLambda(isOnboardingOrSplash, from, this, 1)) as @Composable () -> Unit)
        // Runs after setContent, so the first composition may see the catalog before styles are
        // loaded.
        StyleCatalog.loadStyles(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        StyleCatalog.styles.clear()
    }

    companion object {
        /** Opens the paywall; [from] travels as the "from" extra, with the onboarding-or-splash flag. */
        @JvmStatic
        fun start(context: android.content.Context, from: dd.CloseButtonType, isOnboardingOrSplash: Boolean) {
            val intent = android.content.Intent(context, PaywallActivity::class.java)
            intent.putExtra("isOnboardingOrSplash", isOnboardingOrSplash)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        /** Read before a paywall is started, which loads this class first; the value is not used. */
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
