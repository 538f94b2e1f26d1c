/*
 * Turns a one-shot screen effect into a navigation step. OpenUrl opens the web view route, Main
 * starts the main activity, and Close finishes the hosting activity.
 */
package app.config.flow

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import app.di.MainActivityLauncher

internal suspend fun handleEffect(navController: NavHostController, context: Context, event: ScreenEvent) {
    if (event is OpenUrl) {
        // The URL is appended to the route as is, so callers encode it first, as the view model
        // does.
        navController.navigate("webview_screen/url=" + event.url)
    } else if (event == Main) {
        MainActivityLauncher().launchMainActivity(context)
    } else if (event == Close) {
        (context as Activity).finish()
    } else {
        // Any other ScreenEvent throws here.
        throw NoWhenBranchMatchedException()
    }
}
