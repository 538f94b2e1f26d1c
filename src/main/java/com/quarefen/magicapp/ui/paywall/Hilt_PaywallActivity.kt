package com.quarefen.magicapp.ui.paywall

import app.di.ScreenInjector
import com.quarefen.magicapp.BaseActivity

/** Base of [PaywallActivity] that injects its fields from the activity's component. */
abstract class Hilt_PaywallActivity : BaseActivity() {
    override fun injectIfNecessary() {
        if (!injected) {
            injected = true
            (generatedComponent() as ScreenInjector).injectPaywallActivity(this as PaywallActivity)
        }
    }
}
