package app.di

import com.quarefen.magicapp.SplashActivity

class SplashFinishRunnable(
    val splashActivity: SplashActivity,
    val mode: Int,
) : Runnable {
    override fun run() {
        // Modes 0 and 1 mark the splash as launched, the others close it
        when (mode) {
            // Any mode other than 0 or 1 finishes the activity.
            0, 1 -> splashActivity.isLaunched = true
            else -> splashActivity.finish()
        }
    }
}
