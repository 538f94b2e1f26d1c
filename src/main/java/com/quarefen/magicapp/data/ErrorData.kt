/*
 * Carries an error title and message, each as literal text or a string resource id, plus format
 * arguments, and can be parcelled or serialized. The extra getters are alternate names over the
 * same five fields.
 */
package com.quarefen.magicapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ErrorData(
    val title: String? = null,
    val titleResId: Int? = null,
    val message: String? = null,
    val messageResId: Int? = null,
    val params: List<String> = emptyList()
) : Parcelable {
    val text: String? get() = title
    val textRes: Int? get() = titleResId
    val details: String? get() = message
    val detailsRes: Int? get() = messageResId
    val textArgs: List<String> get() = params
    val titleRes: Int? get() = titleResId
    val titleArgs: List<String> get() = params
    val messageRes: Int? get() = messageResId
}
