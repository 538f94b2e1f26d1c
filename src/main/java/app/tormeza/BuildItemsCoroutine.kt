/*
 * Builds the onboarding page list from the shared pages plus an optional remote-config page, then
 * publishes it and clears isLoading.
 */
package app.tormeza

import app.ui2.LiteralText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.ShareUtils

internal suspend fun OnboardingViewModel.buildItems() {
        val items = ArrayList<Any>()
        items.addAll(ShareUtils.getOnboardingPages())
        val config = remoteConfig.onboardingExtraConfig()
        if (config.enable) {
            // The extra page's index is the count of shared pages, so it lands right after them;
            // with 3 shared pages it gets page 3.
            val size = items.size
            val title = config.title
            // A null title falls back to DefaultTextResource.
            val text = title?.let { LiteralText(it) } ?: DefaultTextResource
            val url = config.cover.url
            val gif = config.cover.isGif
            val image = config.cover.isImage
            val video = config.cover.isVideo
            items.add(PageItem(page = size, cover = CoverUi(url = url, isVideo = video, isGif = gif, isImage = image), title = text))
        }
        // The resulting list goes into the state on the main thread.
        withContext(Dispatchers.Main) {
            updateState { copy(items = items, isLoading = false) }
        }
}
