package utils

import android.content.Context
import com.quarefen.magicapp.MagicApp

/**
 * The application context for code that has no context of its own.
 */
object HelpScreen {
    fun appContext(): Context = MagicApp.instance
}
