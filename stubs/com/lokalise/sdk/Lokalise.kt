// Stand-in for the Lokalise SDK (not served here): no network and no translation bundles; the
// app's strings come from its own resources. It keeps only the settings the app makes.
package com.lokalise.sdk

import android.content.Context

object Lokalise {

    private var initialized = false
    private var preRelease = false

    var logsEnabled: Boolean = false

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        initialized = true
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        checkInitialized()
        this.preRelease = preRelease
    }

    /** There is no remote bundle to fetch: the resources in the app stay the translations. */
    @JvmStatic
    fun updateTranslations() {
        checkInitialized()
    }

    private fun checkInitialized() {
        check(initialized) { "Lokalise.init() must be called first." }
    }
}
