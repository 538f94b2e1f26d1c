package alledor.state

/**
 * Event sent when the styles button tapped; opens or closes the style sheet.
 */
object StylesClicked : AlleDorEvent()
