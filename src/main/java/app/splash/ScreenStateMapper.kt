package app.splash

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.home.AvatarState
import creation.events.CreationPrompt
import screen.SplashState as ScreenState

// Shared mapper; kind selects which transformation is applied to the input
internal class ScreenStateMapper(
    private val payload: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each kind expects a different input type; a mismatched input throws ClassCastException. Kind
     * 2 returns Unit, and any kind above 3 sets the home top bar's profile avatar, which may be null (no photo).
     */
    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> (input as ScreenState).copy(
                route = payload,
            )
            // The new WebView fills its parent and loads payload as a URL; a plain WebViewClient
            // keeps link loads inside the view.
            1 -> WebView(input as Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = WebViewClient()
                loadUrl(payload!!)
            }
            2 -> (input as WebView).loadUrl(payload!!)
            3 -> (input as CreationPrompt).copy(prompt = payload!!)
            else -> (input as AvatarState).copy(profileAvatar = payload)
        }
    }
}
