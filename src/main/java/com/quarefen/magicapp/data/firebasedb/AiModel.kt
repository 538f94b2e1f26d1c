/*
 * Stored AI model record with its image lists, token and training state, which Pack.from copies.
 */
package com.quarefen.magicapp.data.firebasedb

data class AiModel(
    val creationTime: Long,
    val id: String,
    var imageUrls: List<String> = emptyList(),
    var imageNames: List<String> = emptyList(),
    val name: String,
    val title: String,
    val token: String,
    val provider: String,
    val trained: Boolean
) {
    /**
     * Lets the record be built without arguments, filling every field with zero, empty or false.
     */
    constructor() : this(0, "", emptyList(), emptyList(), "", "", "", "", false)
}
