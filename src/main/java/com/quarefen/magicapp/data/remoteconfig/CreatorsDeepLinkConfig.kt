/*
 * Parses a JSON switch for free avatar generation over a number of days, defaulting to off when
 * Gson yields null.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder

data class CreatorsDeepLinkConfig(
    val enable: Boolean,
    val periodDays: Int,
) {

    /**
     * Needs both: enabled with periodDays 0 still gives false.
     */
    fun canFreeAvatarGeneration(): Boolean = enable && periodDays > 0

    companion object {

        fun from(data: String) = GsonBuilder().create()
            .fromJson(data, CreatorsDeepLinkConfig::class.java)
            ?: CreatorsDeepLinkConfig(
                enable = false,
                periodDays = 0,
            )
    }
}
