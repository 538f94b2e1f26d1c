package app.ads2

import app.serialization.StyleUiModel

/** The style with [id] among the editor's styles, or null. */
fun EditorViewModel.findVoiceDetails(id: Long): StyleUiModel? = state.value.styles.firstOrNull { it.id == id }
