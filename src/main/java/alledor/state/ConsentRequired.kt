package alledor.state

/**
 * One-off effect asking the screen to show or hide the style sheet.
 */
object ConsentRequired : AlleDorEffect()
