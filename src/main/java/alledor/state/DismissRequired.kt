package alledor.state

/**
 * One-off effect asking the screen to close the style sheet after a style was picked.
 */
object DismissRequired : AlleDorEffect()
