/*
 * Action carrying the prepared support text for the screen to send.
 */
package app.avatar3

data class SendFeedback(val textBody: String) : AvatarCreationActions()
