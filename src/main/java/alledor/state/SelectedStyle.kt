/*
 * Event carrying the one Style2 chosen in a style selection.
 */
package alledor.state

import style.Style2

data class SelectedStyle(val style: Style2) : AlleDorEvent()
