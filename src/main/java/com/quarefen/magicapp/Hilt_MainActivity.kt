package com.quarefen.magicapp

import app.di.MainInjector

/** Base of [MainActivity] that injects its fields from the activity's component. */
abstract class Hilt_MainActivity : BaseActivity() {
    override fun injectIfNecessary() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainInjector).injectMainActivity(this as MainActivity)
        }
    }
}
