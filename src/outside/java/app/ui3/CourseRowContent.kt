/*
 * Builds the lazy row of share targets, with one unkeyed item for each courseList entry, each
 * drawn by CourseItemContent.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import creation.events.CreationState
import creation.events.ShareImageData
import kotlinx.coroutines.CoroutineScope

internal class CourseRowContent(
    private val courseList: ArrayList<ShareImageData>,
    private val state: CreationState,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRowScope: LazyListScope) {
        // Each index given to these lambdas lies in 0 until courseList.size. The contentType
        // lambda reads the item but returns null, so all items share one content type.
        lazyRowScope.items(
            count = courseList.size,
            key = null,
            contentType = { index ->
                // Default content type: the item is looked up, no type is given
                courseList[index]
                null
            },
            itemContent = { index ->
                CourseItemContent(courseList, courseList, state, context, coroutineScope, index)
            }
        )
    }
}
