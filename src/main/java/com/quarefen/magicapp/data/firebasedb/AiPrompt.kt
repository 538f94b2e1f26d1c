/*
 * Stored prompt record tied to a tune through tuneID.
 */
package com.quarefen.magicapp.data.firebasedb

data class AiPrompt(
    val id: String,
    val title: String,
    val creationTime: Long,
    val imageUrls: List<String>?,
    val negative: String? = null,
    val text: String,
    val tuneID: String,
) {
    /**
     * Argument-free constructor in which negative stays null while imageUrls starts empty.
     */
    constructor() : this("", "", 0, emptyList(), text = "", tuneID = "")
}
