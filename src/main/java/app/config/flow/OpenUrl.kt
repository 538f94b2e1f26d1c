/*
 * Effect asking the screen to open this URL in the web view.
 */
package app.config.flow

data class OpenUrl(val url: String) : ScreenEvent()
