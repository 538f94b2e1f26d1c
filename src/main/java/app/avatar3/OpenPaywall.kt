/*
 * Action asking the screen to show a paywall of the given type and placement.
 */
package app.avatar3

data class OpenPaywall(val type: Int, val inappPlacement: String) : AvatarCreationActions()
