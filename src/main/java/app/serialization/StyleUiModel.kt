/*
 * Holds one style for display: a phrase, negative text and seed, each with a parallel Male field.
 * It also has optional video, cover and drawable, plus a mutable selection flag and position.
 */
package app.serialization

import androidx.annotation.DrawableRes

data class StyleUiModel(
    var selected: Boolean = false,
    val active: Long,
    val id: Long,
    val title: String,
    val image: String,
    val phrase: String?,
    val phraseMale: String?,
    val negative: String?,
    val negativeMale: String?,
    val seed: Int?,
    val seedMale: Int?,
    var position: Float?,
    val isCustom: Boolean = false,
    val video: String? = null,
    val cover: String? = null,
    val coverType: String? = null,
    @DrawableRes val imageRes: Int?
)
