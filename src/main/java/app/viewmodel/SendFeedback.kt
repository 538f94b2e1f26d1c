/*
 * An effect carrying the email body that collectEffects sends to support.
 */
package app.viewmodel

data class SendFeedback(val textBody: String) : PaywallEvent()
