package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class RecentWorks(
    @SerializedName("works")
    val images: List<Image>,
) {
    companion object {
        /**
         * An empty or whitespace-only string yields an empty list rather than null. Malformed JSON
         * throws JsonSyntaxException to the caller.
         */
        fun from(data: String): RecentWorks {
            return GsonBuilder().create().fromJson(data, RecentWorks::class.java) ?: run {
                // The empty list lets callers render nothing without a null check, but only when
                // the input string was blank.
                RecentWorks(images = listOf())
            }
        }
    }
}
