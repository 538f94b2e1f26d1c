package w8

import android.os.Build
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

/**
 * Stands for androidx.webkit's feature internals (`ConditionallySupportedFeature`, `ApiFeature`,
 * `WebViewFeatureInternal`), which are not served here.
 */
interface f_2 {
    /** The feature's name as `WebViewFeature` publishes it. */
    fun getPublicFeatureName(): String

    /** Whether the framework or the installed WebView supports the feature. */
    fun isSupported(): Boolean
}

/**
 * One webkit feature (`ApiFeature`): [a] is its public name; [a]() tells whether the framework has
 * it (from [minSdk] on; 0 for a feature only a WebView can give), [b]() whether the installed
 * WebView reports it. Every feature made is kept in [c].
 */
open class c_2(@JvmField val a: String, private val minSdk: Int) : f_2 {
    init {
        c.add(this)
    }

    fun a(): Boolean = minSdk > 0 && Build.VERSION.SDK_INT >= minSdk

    fun b(): Boolean = webViewFeatures.contains(a)

    override fun getPublicFeatureName(): String = a

    override fun isSupported(): Boolean = a() || b()

    /** The WebView's call that lists the support-library features it has. */
    private interface FeatureSource {
        fun getSupportedFeatures(): Array<String>
    }

    companion object {
        @JvmField
        val c: MutableSet<c_2> = LinkedHashSet()

        /**
         * The features the installed WebView reports through its support-library glue; none when
         * no WebView with that glue is installed.
         */
        private val webViewFeatures: Set<String> by lazy {
            try {
                val glue = Class.forName(
                    "org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader()
                )
                val factory = glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
                @Suppress("UNCHECKED_CAST")
                val features = factory.invoke(
                    factory, FeatureSource::class.java.getMethod("getSupportedFeatures"), null
                ) as Array<String>
                features.toSet()
            } catch (e: Throwable) {
                emptySet()
            }
        }
    }
}

/** The webkit features (`WebViewFeatureInternal`); reading [a] makes them all. */
object l {
    @JvmField
    val a = c_2("VISUAL_STATE_CALLBACK", 23)

    @JvmField
    val features = listOf(
        a,
        c_2("OFF_SCREEN_PRERASTER", 23),
        c_2("SAFE_BROWSING_ENABLE", 26),
        c_2("DISABLED_ACTION_MODE_MENU_ITEMS", 24),
        c_2("START_SAFE_BROWSING", 27),
        c_2("SAFE_BROWSING_ALLOWLIST", 27),
        c_2("SAFE_BROWSING_PRIVACY_POLICY_URL", 27),
        c_2("SERVICE_WORKER_BASIC_USAGE", 24),
        c_2("SERVICE_WORKER_CACHE_MODE", 24),
        c_2("SERVICE_WORKER_CONTENT_ACCESS", 24),
        c_2("SERVICE_WORKER_FILE_ACCESS", 24),
        c_2("SERVICE_WORKER_BLOCK_NETWORK_LOADS", 24),
        c_2("SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST", 24),
        c_2("RECEIVE_WEB_RESOURCE_ERROR", 23),
        c_2("RECEIVE_HTTP_ERROR", 23),
        c_2("SHOULD_OVERRIDE_WITH_REDIRECTS", 24),
        c_2("SAFE_BROWSING_HIT", 27),
        c_2("WEB_RESOURCE_REQUEST_IS_REDIRECT", 24),
        c_2("WEB_RESOURCE_ERROR_GET_DESCRIPTION", 23),
        c_2("WEB_RESOURCE_ERROR_GET_CODE", 23),
        c_2("SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY", 27),
        c_2("SAFE_BROWSING_RESPONSE_PROCEED", 27),
        c_2("SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL", 27),
        c_2("WEB_MESSAGE_PORT_POST_MESSAGE", 23),
        c_2("WEB_MESSAGE_PORT_CLOSE", 23),
        c_2("WEB_MESSAGE_PORT_SET_MESSAGE_CALLBACK", 23),
        c_2("CREATE_WEB_MESSAGE_CHANNEL", 23),
        c_2("POST_WEB_MESSAGE", 23),
        c_2("WEB_MESSAGE_CALLBACK_ON_MESSAGE", 23),
        c_2("GET_WEB_VIEW_CLIENT", 26),
        c_2("GET_WEB_CHROME_CLIENT", 26),
        c_2("GET_WEB_VIEW_RENDERER", 29),
        c_2("WEB_VIEW_RENDERER_TERMINATE", 29),
        c_2("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE", 29),
        c_2("TRACING_CONTROLLER_BASIC_USAGE", 28),
        c_2("FORCE_DARK", 29),
        c_2("ALGORITHMIC_DARKENING", 33),
        c_2("PROXY_OVERRIDE", 0),
        c_2("FORCE_DARK_STRATEGY", 0),
        c_2("MULTI_PROCESS", 0),
        c_2("WEB_MESSAGE_LISTENER", 0),
        c_2("DOCUMENT_START_SCRIPT", 0),
        c_2("SUPPRESS_ERROR_PAGE", 0),
        c_2("ENTERPRISE_AUTHENTICATION_APP_LINK_POLICY", 0),
        c_2("GET_VARIATIONS_HEADER", 0),
        c_2("REQUESTED_WITH_HEADER_ALLOW_LIST", 0),
    )
}
