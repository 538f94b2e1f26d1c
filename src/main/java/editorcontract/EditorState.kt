package editorcontract

import app.serialization.StyleUiModel
import com.quarefen.magicapp.data.firebasedb.Style

/** The editor's state: the chosen style's details, the result and its style. */
data class EditorState(
    val voiceDetails: StyleUiModel?,
    val result: List<*>,
    val style: Style?,
)
