/*
 * Composable content: index 0 draws SettingsScreen with the callback cast to ScreenEventHandler,
 * and other indexes draw FeedScreen with it cast to FeedEventSender. The flags argument is
 * ignored; the stored changed value with its lowest bit set is passed through updateChangedFlags,
 * which Compose reads as forcing the call to run rather than skip.
 */
package app.ui.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.feed.FeedEventSender
import app.ui.generation.FeedScreen
import app.ui.settings.SettingsScreen

class NavContentLambda(
    private val navController: NavHostController,
    private val onEventSent: Function1<*, *>,
    private val changed: Int,
    private val index: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        when (index) {
            0 -> SettingsScreen(
                navController,
                onEventSent as ScreenEventHandler,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> FeedScreen(
                navController,
                onEventSent as FeedEventSender,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
