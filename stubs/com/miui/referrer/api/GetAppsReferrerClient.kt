// Stand-in for the GetApps store's install-referrer client (not served here), which the AppsFlyer SDK
// asks when it is present: that store is not on this device, so the connection reports the feature as
// not supported and no referrer is ever given.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {
    private var ready = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun isReady(): Boolean = ready

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("Not connected")

    fun endConnection() {
        ready = false
    }

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context): Builder = Builder()
    }
}
