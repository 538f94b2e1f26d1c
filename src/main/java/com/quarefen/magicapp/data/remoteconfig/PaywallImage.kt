/*
 * One paywall image entry; show() returns true only when active equals 1.
 */
package com.quarefen.magicapp.data.remoteconfig

data class PaywallImage(val id: Int, val active: Int, val bigImage: String, val smallImage: String, val text: String) {
    fun show(): Boolean {
        return active == 1
    }
}
