/*
 * Holds one record's identifiers, image URLs and names, provider and training flag, with a
 * no-argument constructor for deserializers.
 */
package com.quarefen.magicapp.data.firebasedb

data class CyveDexModel(
    val id: String,
    val tuneID: String,
    val creationTime: Long,
    var imageUrls: List<String> = emptyList(),
    var imageNames: List<String> = emptyList(),
    val name: String,
    val title:String,
    val token: String,
    val provider: String,
    val trained: Boolean,
) {
    /**
     * Every field starts empty, zero or false.
     */
    constructor() : this("", "", 0, emptyList(), emptyList(), "","","", "", false)
}
