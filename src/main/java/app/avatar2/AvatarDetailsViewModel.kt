/*
 * Builds the avatar details state from the post in saved state: it drops the post's first image,
 * finds the page matching the selected URL and stores both before logging and tracking an
 * "avatar_shown" event. Events only send analytics, except that THIRD sets the loading flag and a
 * HomeTarget clears it.
 */
package app.avatar2

import app.analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import com.quarefen.magicapp.data.firebasedb.Post
import logging.Logger
import app.ads.AnalyticsEvent

class AvatarDetailsViewModel(
    savedState: SavedStateHandle,
    private val analytics: Analytics,
) : BaseViewModel<AvatarDetailsEvent, AvatarDetailsState, Any>() {

    /**
     * The "post" entry must be present, or the !! throws while the view model is created.
     */
    private val post: Post = savedState.get<Post>("post")!!
    private val selectUrl = savedState.get<String>("selectUrl")

    override fun createState(): AvatarDetailsState {
        return AvatarDetailsState(
            images = emptyList()
        )
    }

    override fun onEvent(event: AvatarDetailsEvent) {
        when (event) {
            TabTarget.FIRST -> {
                analytics.track(AnalyticsEvent(name = "close"))
            }

            TabTarget.SECOND -> {
                analytics.track(AnalyticsEvent(name = "download"))
            }

            TabTarget.THIRD -> {
                // The flag stays true until a HomeTarget event arrives.
                update { copy(isLoading = true) }

                analytics.track(AnalyticsEvent(name = "share"))
            }

            is HomeTarget -> {
                update { copy(isLoading = false) }
            }
        }
    }

    init {
        // The first image of a post is not shown in the details pager.
        val images = post.images.filterIndexed { index, _ -> index != 0 }
        // Gives -1 when selectUrl is null, matches nothing, or matches only the dropped first
        // image; with images [a, b, c] and selectUrl c, the filtered list is [b, c] and the index
        // is 1.
        val initialIndex = images.indexOfFirst { item ->
            item.imageURL == selectUrl
        }
        update {
            copy(
                initialIndex = initialIndex,
                images = images
            )
        }

        // An empty style title counts as missing and falls back to the post title; if both are
        // null, the tracked style is "".
        val titleRaw =
            post.style?.title?.ifEmpty { null } ?: post.title
        Logger.log(
            "AvatarDetailsViewModel init ${post.style?.title}, ${post.title}, title: $titleRaw"
        )

        analytics.track(
            AnalyticsEvent(
                name = "avatar_shown",
                properties = mapOf("style" to (titleRaw ?: "")),
            )
        )
    }
}
