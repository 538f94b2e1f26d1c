/*
 * Wraps the incoming base context with Lokalise before attaching it, so this activity and its
 * subclasses resolve resources through that wrapper.
 */
package com.quarefen.magicapp

import android.annotation.SuppressLint
import android.content.Context
import com.lokalise.sdk.LokaliseContextWrapper

@SuppressLint("CustomSplashScreen")
open class BaseActivity : Hilt_BaseActivity() {
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }
}
