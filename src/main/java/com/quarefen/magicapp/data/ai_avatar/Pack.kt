/*
 * Holds one pack of images with its gender, token, title and training state, built directly or
 * copied from a stored AiModel.
 */
package com.quarefen.magicapp.data.ai_avatar

import com.quarefen.magicapp.data.firebasedb.AiModel

data class Pack(
    val id: String? = null,
    val imagesUrls: List<String>,
    val imageNames: List<String>,
    val gender: String,
    val token: String = "",
    val title: String = "",
    val trained: Boolean = false,
    val creationTime: Long = 0
) {
    /**
     * True only while id is null; packs built by from() always have an id, since AiModel.id is
     * non-null.
     */
    val isNew: Boolean get() = id == null

    companion object {

        /**
         * Copies each field one to one, except the model's name, which becomes gender.
         */
        fun from(model: AiModel) = with(model) {
            Pack(
                id = id,
                imagesUrls = imageUrls,
                imageNames = imageNames,
                gender = name,
                token = token,
                title = title,
                trained = trained,
                creationTime = creationTime
            )
        }
    }
}
