/*
 * Data record for a prompt, with its text, optional negative text, image URLs, gender and tuneID.
 */
package com.quarefen.magicapp.data.firebasedb

data class QualeTixPrompt(
    val id: String,
    val title: String,
    val creationTime: Long,
    val imageUrls: List<String>?,
    val negative: String? = null,
    val text: String,
    val gender: String,
    val tuneID: String,


    ) {
    /**
     * Sets imageUrls to an empty list rather than null, and negative to null.
     */
    constructor() : this("", "", 0L, emptyList(), null, "", "", "")
}
