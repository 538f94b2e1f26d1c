package androidx.recyclerview.widget

/** RecyclerView's layout manager, state and orientation helper under their shrunk names. */
typealias l0_2 = RecyclerView.LayoutManager
typealias u0_2 = RecyclerView.State
typealias y_2 = OrientationHelper

/** The number of attached children (`getChildCount`). */
fun RecyclerView.LayoutManager.u(): Int = childCount

/** The number of items (`getItemCount`). */
fun RecyclerView.State.b(): Int = itemCount

/** The child's end edge with its decorations (`getDecoratedEnd`). */
fun OrientationHelper.b(child: android.view.View): Int = getDecoratedEnd(child)

/** The child's start edge with its decorations (`getDecoratedStart`). */
fun OrientationHelper.e(child: android.view.View): Int = getDecoratedStart(child)
