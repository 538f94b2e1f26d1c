package editorcontract

/** An event of the editor screen. */
sealed interface EditorEvent

/** A style was chosen by its [id]. */
data class SelectStyle(val id: Long) : EditorEvent
