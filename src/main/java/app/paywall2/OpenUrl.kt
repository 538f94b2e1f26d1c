/*
 * Paywall event that opens its URL in the web view screen.
 */
package app.paywall2

data class OpenUrl(val url: String) : PaywallEvent
