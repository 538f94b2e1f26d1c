package com.quarefen.magicapp.data.firebasedb

data class AvatarPrompt(
    val id: String,
    val cyveDexId: String? = null,
    val title: String,
    val creationTime: Long,
    val imageUrls: List<String>?,
    val negative: String? = null,
    val text: String,
    val tuneID: String,
    val childes: List<String>,
    val tempChildes: List<String>
) {
    /**
     * The no-argument constructor lets deserializers build an instance first. Here cyveDexId
     * starts as an empty string rather than its null default, while negative stays null.
     */
    constructor() : this("", "", "", 0, emptyList(), null, "", "", emptyList(), emptyList())
}
