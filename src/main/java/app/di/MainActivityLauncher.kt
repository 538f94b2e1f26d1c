/*
 * Opens MainActivity, waits 100 ms, then finishes the calling context, which must be an Activity
 * or the cast throws.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quarefen.magicapp.MainActivity
import kotlinx.coroutines.delay

class MainActivityLauncher {
    suspend fun launchMainActivity(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java))
        delay(100L)
        (context as Activity).finish()
    }
}
