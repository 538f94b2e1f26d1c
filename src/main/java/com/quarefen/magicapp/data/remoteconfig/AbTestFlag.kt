/*
 * Parses a JSON string into a flag holding one cohort string, falling back to an empty cohort.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder

data class AbTestFlag(
    val cohort: String = ""
) {
    companion object {

        fun from(data: String): AbTestFlag {
            return GsonBuilder().create().fromJson(data, AbTestFlag::class.java) ?: AbTestFlag()
        }

    }
}
