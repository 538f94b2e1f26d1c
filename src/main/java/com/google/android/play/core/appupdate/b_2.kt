@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.play.core.appupdate

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.widgets.Optimizer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import v0.runComposable

/**
 * Shrunk static that hands out the IO dispatcher to the dependency graph.
 */
object b_2 {
    @JvmStatic
    fun C(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Foundation's vertical grid (`LazyVerticalGrid`); a set bit of [defaults] (one per argument,
     * in order) leaves that argument at the grid's default.
     */
    @JvmStatic
    fun f(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: LazyGridScope.() -> Unit, composer: Composer, changed: Int,
        defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val grid: @Composable () -> Unit = {
            val defaultState = rememberLazyGridState()
            val defaultFling = ScrollableDefaults.flingBehavior()
            LazyVerticalGrid(
                columns = columns,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                state = if (given(2)) state ?: defaultState else defaultState,
                contentPadding = if (given(3)) contentPadding ?: PaddingValues() else PaddingValues(),
                reverseLayout = if (given(4)) reverseLayout else false,
                verticalArrangement = if (given(5)) verticalArrangement ?: Arrangement.Top else Arrangement.Top,
                horizontalArrangement = if (given(6)) horizontalArrangement ?: Arrangement.Start else Arrangement.Start,
                flingBehavior = if (given(7)) flingBehavior ?: defaultFling else defaultFling,
                userScrollEnabled = if (given(8)) userScrollEnabled else true,
                content = content,
            )
        }
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (grid as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The measure policy of an inline-DSL `ConstraintLayout` and the step its content runs when its
     * helpers changed (`rememberConstraintLayoutMeasurePolicy`): the constraints come from [scope],
     * and flipping [remeasureRequesterState] measures the layout again. [measurer] is the
     * layout's remembered measurer.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun S(
        scope: ConstraintLayoutScope, remeasureRequesterState: MutableState<*>, measurer: Any, composer: Composer
    ): Pair<MeasurePolicy, () -> Unit> {
        composer.startReplaceableGroup(-441911751)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            val layoutMeasurer = measurer as Measurer2
            val requester = remeasureRequesterState as MutableState<Any?>
            val constraintSet = object : ConstraintSet {
                override fun applyTo(state: State, measurables: List<Measurable>) {
                    scope.applyTo(state)
                }
            }
            val placeables = LinkedHashMap<Measurable, Placeable>()
            val measurePolicy = MeasurePolicy { measurables, constraints ->
                requester.value
                val size = layoutMeasurer.performMeasure(
                    constraints, layoutDirection, constraintSet, measurables, placeables,
                    Optimizer.OPTIMIZATION_STANDARD
                )
                layout(size.width, size.height) {
                    val placementScope = this
                    with(layoutMeasurer) { placementScope.performLayout(measurables, placeables) }
                }
            }
            val onHelpersChanged: () -> Unit = { requester.value = !(requester.value as Boolean) }
            remembered = Pair(measurePolicy, onHelpersChanged)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        return remembered as Pair<MeasurePolicy, () -> Unit>
    }

    /** The activity that [context] is or wraps, or null when it wraps none. */
    @JvmStatic
    fun A(context: android.content.Context): android.app.Activity? {
        var current: android.content.Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /**
     * zxing's Data Matrix look-ahead (HighLevelEncoder.lookAheadTest, package-private in zxing):
     * the encodation mode best for the message from [startpos] on, given the [currentMode].
     */
    @JvmStatic
    fun N(msg: CharSequence, startpos: Int, currentMode: Int): Int = lookAheadTest.invoke(null, msg, startpos, currentMode) as Int

    private val lookAheadTest by lazy {
        Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
            .getDeclaredMethod("lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    /** Preview: an empty screen in the app's background. */
    @JvmStatic
    fun n(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) = composer.runComposable(0) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().background(app.theme.AppColors.background))
    }
}
