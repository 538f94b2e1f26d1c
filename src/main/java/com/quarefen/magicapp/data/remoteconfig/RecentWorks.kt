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
            val parsed: RecentWorks? = GsonBuilder().create().fromJson(data, RecentWorks::class.java)
            val images: List<Image>? = parsed?.images
            return parsed?.takeIf { images != null } ?: run {
                // The empty list lets callers render nothing without a null check, when the
                // input string was blank or the parsed object carried no works.
                RecentWorks(images = listOf())
            }
        }
    }
}
