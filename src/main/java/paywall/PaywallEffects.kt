package paywall

import android.content.Context
import androidx.navigation.NavController
import app.inapp.avatar.AvatarPaywallViewModel
import app.inapp.avatar.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The one-product avatar paywall's side effects, as its LaunchedEffect runs them: its effects handled in order. */
@Suppress("UNCHECKED_CAST")
fun PaywallEffects(
    viewModel: AvatarPaywallViewModel,
    context: Context,
    navController: NavController,
    continuation: Continuation<*>?
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { StateCollector(viewModel, context, navController).run() }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
