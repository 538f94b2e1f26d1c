package web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The two steps of the web view screen: [kind] 1 makes the WebView for a context, any other
 * value loads [url] into the given WebView.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B> WebViewSetup(url: String, kind: Int): (A) -> B = WebViewStep(url, kind) as (A) -> B

private class WebViewStep(private val url: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        if (kind == 1) {
            return WebView(arg as Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = WebViewClient()
            }
        }
        (arg as WebView).loadUrl(url)
        return Unit
    }
}
