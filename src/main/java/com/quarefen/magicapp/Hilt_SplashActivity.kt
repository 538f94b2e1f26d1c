package com.quarefen.magicapp

import app.activity.ActivityInjector

/** Base of [SplashActivity] that injects its fields from the activity's component. */
abstract class Hilt_SplashActivity : Hilt_BaseActivity() {
    override fun injectIfNecessary() {
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityInjector).injectSplashActivity(this as SplashActivity)
        }
    }
}
