package com.quarefen.magicapp.data.firebasedb

data class AvatarModel(
    val id: String,
    val creationTime: Long,
    val cyveDexId: String? = null,
    var imageUrls: List<String> = emptyList(),
    var imageNames: List<String> = emptyList(),
    val name: String,
    val title: String,
    val token: String,
    val provider: String,
    val trained: Boolean
) {
    /**
     * The no-argument constructor sets cyveDexId to an empty string rather than its null
     * default, creationTime to zero, and trained to false.
     */
    constructor() : this("", 0L, "", emptyList(), emptyList(), "", "", "", "", false)
}
