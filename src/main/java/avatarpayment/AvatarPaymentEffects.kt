package avatarpayment

import android.content.Context
import androidx.navigation.NavHostController
import app.paywall4.PaywallEffectsCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The avatar paywall screen's effect collector, as its LaunchedEffect starts it. */
fun AvatarPaymentEffects(
    viewModel: AvatarPaymentViewModel,
    navController: NavHostController,
    context: Context,
    continuation: Continuation<*>?
): suspend (CoroutineScope) -> Unit = PaywallEffectsCollector(viewModel, navController, context)
