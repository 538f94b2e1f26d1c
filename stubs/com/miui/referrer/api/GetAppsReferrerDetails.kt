// Stand-in for the GetApps store's install-referrer client (not served here): the referrer it gives.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    private val installReferrer: String,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
    private val installVersion: String,
) {
    fun getInstallReferrer(): String = installReferrer
    fun getReferrerClickTimestampSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds(): Long = installBeginTimestampSeconds
    /**
     * The server timestamps here just repeat the client ones, which the store reports separately.
     */
    fun getReferrerClickTimestampServerSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installBeginTimestampSeconds
    fun getInstallVersion(): String = installVersion
}
