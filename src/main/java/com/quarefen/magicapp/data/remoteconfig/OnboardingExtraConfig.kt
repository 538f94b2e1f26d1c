/*
 * Parses a JSON string into an onboarding enable flag, cover and title; when Gson returns null,
 * the result is disabled with empty strings.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class OnboardingExtraConfig(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("cover")
    val cover: Cover,
    @SerializedName("title")
    val title: String
) {
    companion object {
        fun from(data: String): OnboardingExtraConfig {
            // This fallback applies only to a null parse result; fields missing from the JSON stay
            // at Gson's defaults, false or null.
            return GsonBuilder().create().fromJson(data,OnboardingExtraConfig::class.java) ?: OnboardingExtraConfig(false, Cover("",""),"")
        }
    }
}
