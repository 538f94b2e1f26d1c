package app.di

import com.quarefen.magicapp.BaseActivity

/** Injects the fields of the app's base activity. */
interface ViewInjector {
    fun injectBaseActivity(activity: BaseActivity)
}

typealias BaseActivityInjector = ViewInjector

/** Injects the fields of the main activity. */
interface MainInjector

/** Injects the fields of the paywall activity. */
interface ScreenInjector
