/*
 * Pairs an image string with its title as plain data.
 */
package com.quarefen.magicapp.data.remoteconfig

data class Image(
    val image: String,
    val title: String
)
