/*
 * Paywall action asking to open the given URL in a webview.
 */
package app.inapp.avatar

data class OpenUrl(val url: String) : PaywallAction()
