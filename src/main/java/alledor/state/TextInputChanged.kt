/*
 * Event carrying a DragState, the same type as AlleDorState.searchInput, despite the field name
 * text.
 */
package alledor.state

import textinput.DragState

data class TextInputChanged (val text: DragState): AlleDorEvent()
