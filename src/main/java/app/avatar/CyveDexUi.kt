/*
 * Display model for a configurable banner, with an alias spelled with different capitalisation.
 */
package app.avatar

import app.serialization.CoverUiModel as CoverUi

data class CyveDexUI(
    val enable: Boolean,
    val name: String,
    val title: String,
    val desc: String,
    val badge: String?,
    val action: String?,
    val cover: CoverUi?,
) {
}

typealias CyveDexUi = CyveDexUI
