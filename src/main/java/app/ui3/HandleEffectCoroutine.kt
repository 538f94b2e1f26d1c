/*
 * Handles one effect of the creation screen by building an EventHandler over the navigation,
 * context, ads config and the three visibility flags, then passing the effect to it.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import ads.AdConfig

/** Handles one effect of the creation screen through [EventHandler]. */
class HandleEffectCoroutine(
    private val navController: NavController,
    private val context: Context,
    private val adConfig: AdConfig?,
    private val progressVisible: MutableState<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val adVisible: MutableState<Boolean>
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(effect: Any?) {
        // A new handler is built on every call, and the controller is cast, so a NavController
        // that is not a NavHostController throws.
        val handler = EventHandler(
            navController as NavHostController, context, adConfig, progressVisible, dialogVisible, adVisible, null
        ) as suspend (Any?) -> Unit
        handler(effect)
    }
}
