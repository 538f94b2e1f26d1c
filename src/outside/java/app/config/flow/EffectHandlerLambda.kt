package app.config.flow

import android.content.Context
import androidx.navigation.NavHostController
import app.di.MainActivityLauncher
import com.quarefen.magicapp.MainActivity

/** Hands each effect of the intro offer to [handleEffect]. */
internal class EventHandlerCoroutine(
    private val context: Context,
    private val navController: NavHostController,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) = handleEffect(navController, context, event as ScreenEvent)
}

/** Starts the main screen through the activity's companion. */
internal suspend fun MainActivity.Companion.launchMainActivity(context: Context) =
    MainActivityLauncher().launchMainActivity(context)
