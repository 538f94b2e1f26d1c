package alledor.state

/**
 * One-off effect the style sheet has been hidden and the screen is ready again.
 */
object AlleDorStateReady : AlleDorEffect()
