package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import creation.events.CreationState
import creation.events.ShareImageData
import kotlinx.coroutines.CoroutineScope
import va.a_2

// One course of the row; the item is looked up by index as itemsIndexed does
@Composable
internal fun CourseItemContent(
    items: List<ShareImageData>,
    courseList: ArrayList<ShareImageData>,
    state: CreationState,
    context: Context,
    coroutineScope: CoroutineScope,
    index: Int
) {
    // Out of range throws IndexOutOfBoundsException, as the later courseList[index] reads would.
    items[index]
    // The click handler gets the list and index, not the item, so it reads whatever sits at that
    // index when clicked.
    BottomBar(
        courseList[index].name,
        a_2.M(courseList[index].socialMedia.iconRes),
        CourseClickHandler(state, context, courseList, index, coroutineScope)
    )
}
