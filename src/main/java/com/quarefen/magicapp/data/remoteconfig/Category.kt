/*
 * Groups styles under a titled, positioned category; the styles list can be reassigned.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.quarefen.magicapp.data.firebasedb.Style

data class Category(
    val active: Int,
    val id: Int,
    val position: Float,
    var styles: List<Style>,
    val title: String,
)
