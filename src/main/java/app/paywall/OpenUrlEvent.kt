/*
 * Navigation event carrying a URL to open, with a short toString.
 */
package app.paywall

data class OpenUrlEvent(val url: String) : NavigationEvent() {
    override fun toString(): String = "OpenUrl(url=$url)"
}
