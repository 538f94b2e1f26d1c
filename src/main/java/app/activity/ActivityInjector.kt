package app.activity

import com.quarefen.magicapp.SplashActivity

/** Injects the fields of the launcher activity. */
interface ActivityInjector {
    fun injectSplashActivity(activity: SplashActivity)
}
