package app.di

import com.quarefen.magicapp.BaseActivity
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.ui.paywall.PaywallActivity

/** Injects the fields of the app's base activity. */
interface ViewInjector {
    fun injectBaseActivity(activity: BaseActivity)
}

typealias BaseActivityInjector = ViewInjector

/** Injects the fields of the main activity. */
interface MainInjector {
    fun injectMainActivity(activity: MainActivity)
}

/** Injects the fields of the paywall activity. */
interface ScreenInjector {
    fun injectPaywallActivity(activity: PaywallActivity)
}
