/*
 * Maps the onboarding remote config JSON onto screens, paywall settings, a close-button delay, a
 * survey flag and annual and weekly product ids. Each property takes its snake_case JSON key
 * through @SerializedName, and nested objects become Screen and Paywall. from() builds a new Gson
 * on each call and parses the whole string.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class OnboardingRemoteConfig(
    @SerializedName("items") val screens: List<Screen>,
    @SerializedName("continue_button") val showContinueButton: Boolean,
    @SerializedName("paywall") val paywall: Paywall,
    @SerializedName("close_button_delay") val closeButtonDelay: Int,
    @SerializedName("show_survey") val showPoll: Boolean,
    @SerializedName("annual_product_id") val annualSku: String,
    @SerializedName("weekly_product_id") val weeklySku: String
) {

    data class Screen(
        @SerializedName("title") val title: String,
        @SerializedName("url") val url: String
    )

    /**
     * Title and subtitle may be absent, while videoUrl is declared non-null.
     */
    data class Paywall(
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subTitle: String?,
        @SerializedName("url") val videoUrl: String
    )

    companion object {
        // Falls back to built-in defaults when Gson yields nothing (e.g. empty input)
        fun from(data: String): OnboardingRemoteConfig {
            return GsonBuilder()
                .create()
                .fromJson(data, OnboardingRemoteConfig::class.java)
                ?: OnboardingRemoteConfig(
                    screens = emptyList(),
                    showContinueButton = true,
                    paywall = Paywall("", null, ""),
                    closeButtonDelay = 0,
                    showPoll = false,
                    annualSku = "magic_annual_39.99_no_trial",
                    weeklySku = "magic_weekly_5.99"
                )
        }
    }
}
