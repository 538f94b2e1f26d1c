package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The lookup DeepLinkCoroutine runs before routing: the creator key already routed, empty when
 * there is none. The continuation argument is the decompiled lambda's completion; it is not used.
 */
class DeepLinkLookupCoroutine(
    private val analytics: AppsFlyerAnalytics,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = analytics.deepLinkKey.first()
}
