/*
 * Holds a single nullable create_ckpt flag, named in snake_case as is.
 */
package com.quarefen.magicapp.data.ai_avatar

data class User(
    val create_ckpt: Boolean?
)
