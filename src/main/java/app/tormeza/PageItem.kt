package app.tormeza

import app.ui2.TextResource

/**
 * The configured extra page of the interactive onboarding, shown after the default pages: its
 * [page] index, its [cover] and its [title].
 */
data class PageItem(
    val page: Int,
    val cover: CoverUi,
    val title: TextResource,
)
