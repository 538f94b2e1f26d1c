/*
 * Pairs each branch constant with the string in fullName, and several of those strings differ from
 * the constant's name.
 */
package com.quarefen.magicapp.data.ai_avatar

enum class AstriaBranches(val fullName: String) {
    FAST("fast"),
    SD15("sd15"),
    SD22("sd22"),
    PROTO34("protogen34"),
    JOURNEY("openjourney2")
}
