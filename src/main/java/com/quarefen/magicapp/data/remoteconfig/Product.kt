/*
 * One paywall product entry; show() is true only when active equals 1.
 */
package com.quarefen.magicapp.data.remoteconfig

data class Product(
    val active : Int,
    val badge : String,
    val badgeVisible : Boolean,
    val button : String,
    val id : String,
    val position: Int
){
    fun show(): Boolean = active == 1
}
