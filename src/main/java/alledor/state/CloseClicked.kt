package alledor.state

/** The AI art screen's close button was tapped. */
object CloseClicked : AlleDorEvent()
