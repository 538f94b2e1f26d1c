/*
 * Holds a command string and two callback parameter strings. Each is mapped by SerializedName to a
 * JSON key that matches its property name.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("command")
    val command: String,
    @SerializedName("optional_callback_param_1")
    val optional_callback_param_1: String,
    @SerializedName("optional_callback_param_2")
    val optional_callback_param_2: String
)
