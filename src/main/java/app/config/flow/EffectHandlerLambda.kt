package app.config.flow

import android.content.Context
import androidx.navigation.NavHostController

/** Hands each effect of the intro offer to [handleEffect]. */
internal class EventHandlerCoroutine(
    private val context: Context,
    private val navController: NavHostController,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) = handleEffect(navController, context, event as ScreenEvent)
}
