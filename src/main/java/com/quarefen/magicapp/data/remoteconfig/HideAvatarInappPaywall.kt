/*
 * Parses a JSON object with two boolean flags and picks the flag that matches whether the user is
 * paid.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class HideAvatarInappPaywall(
    @SerializedName("hide_for_free_users")
    val hideForFreeUsers: Boolean,
    @SerializedName("hide_for_paid_users")
    val hideForPaidUsers: Boolean
) {
    /**
     * Only the user's own tier flag counts: a paid user gets hideForPaidUsers, whatever
     * hideForFreeUsers says.
     */
    fun hide(isPaidUser: Boolean) =
        isPaidUser && hideForPaidUsers || !isPaidUser && hideForFreeUsers

    companion object {
        fun from(data: String): HideAvatarInappPaywall? {
            return GsonBuilder().create().fromJson(
                data,
                HideAvatarInappPaywall::class.java
            )
        }
    }
}
