package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched step that logs the opening of [screenName] once ([trackScreenOpened]). The
 * continuation argument is the decompiled callers' and is not used.
 */
class ScreenOpenCoroutine(
    private val viewModel: AvatarViewModel,
    private val screenName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackScreenOpened(viewModel, screenName)
}
