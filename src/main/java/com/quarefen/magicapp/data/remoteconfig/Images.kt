/*
 * Pairs an image string with a title, both non-null.
 */
package com.quarefen.magicapp.data.remoteconfig

data class Images(
    val image: String,
    val title: String,
)
