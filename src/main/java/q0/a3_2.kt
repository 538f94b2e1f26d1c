package q0

import d1.asComposable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Material's modal bottom sheet under its shrunk names. */
object a3_2 {
    /**
     * A remembered sheet state that starts hidden, with the half-expanded state skipped when
     * [skipHalfExpanded] (`rememberModalBottomSheetState`); the animation and the change check
     * stay at their defaults.
     */
    @JvmStatic
    fun c(animationSpec: Any?, confirmValueChange: Any?, skipHalfExpanded: Boolean, composer: Composer, changed: Int): ModalBottomSheetState =
        composer.runComposable(0) {
            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = skipHalfExpanded)
        }

    /**
     * The modal bottom sheet layout (`ModalBottomSheetLayout`). Bit n of [defaults] leaves the
     * n-th argument at its default; colours are packed values.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        sheetContent: Function3<*, *, *, *>,
        modifier: Modifier?,
        sheetState: ModalBottomSheetState?,
        sheetGesturesEnabled: Boolean,
        sheetShape: Shape?,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        composer.runComposable(0) {
            val state = if (given(2) && sheetState != null) sheetState else rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val background = if (given(6)) Color(sheetBackgroundColor.toULong()) else MaterialTheme.colors.surface
            ModalBottomSheetLayout(
                sheetContent = sheetContent.asComposable<@Composable ColumnScope.() -> Unit>(),
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                sheetState = state,
                sheetGesturesEnabled = if (given(3)) sheetGesturesEnabled else true,
                sheetShape = if (given(4) && sheetShape != null) sheetShape else MaterialTheme.shapes.large,
                sheetElevation = if (given(5)) sheetElevation.dp else ModalBottomSheetDefaults.Elevation,
                sheetBackgroundColor = background,
                sheetContentColor = if (given(7)) Color(sheetContentColor.toULong()) else contentColorFor(background),
                scrimColor = if (given(8)) Color(scrimColor.toULong()) else ModalBottomSheetDefaults.scrimColor,
                content = content as @Composable () -> Unit
            )
        }
    }
}

/** Whether the sheet is shown (`isVisible`). */
fun ModalBottomSheetState.d(): Boolean = isVisible

/** Hides the sheet, suspending until it is hidden (`hide`). */
suspend fun ModalBottomSheetState.c() = hide()

/** Shows the sheet, suspending until it is shown (`show`). */
suspend fun ModalBottomSheetState.e() = show()
