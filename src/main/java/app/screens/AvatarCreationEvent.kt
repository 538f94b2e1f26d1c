package app.screens

import androidx.compose.runtime.DisposableEffectResult
import app.theme.AppColors

/** Leaving a screen whose effect coloured the status bar: the bar gets the app's colour back. */
class AvatarCreationEvent(private val systemUiController: td.a_2, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        td.a_2.a(systemUiController, AppColors.statusBarColor, false)
    }
}
