package textinput

/** The prompt input's value: text with its selection. */
typealias DragState = androidx.compose.ui.text.input.TextFieldValue
