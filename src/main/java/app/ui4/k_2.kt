package app.ui4

import d1.asComposable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import coil.decode.DecodeUtils
import coil.size.Scale
import v0.runComposable

/** Library functions under their shrunk names. */
object k_2 {
    /** The factor that scales a source of the given size to the destination size (Coil's `computeSizeMultiplier`). */
    @JvmStatic
    fun D(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale?): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale ?: Scale.FIT)

    /**
     * Material's button (`Button`). Bit n of [defaults] leaves the n-th argument at its default;
     * [content] is the row content as a composable function of the row scope, the composer and
     * the changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?,
        shape: Shape?,
        border: BorderStroke?,
        colors: ButtonColors?,
        contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val rowContent = content.asComposable<@Composable RowScope.() -> Unit>()
        composer.runComposable(0) {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                interactionSource = if (given(3)) interactionSource else null,
                elevation = if (given(4)) elevation else ButtonDefaults.elevation(),
                shape = if (given(5) && shape != null) shape else MaterialTheme.shapes.small,
                border = if (given(6)) border else null,
                colors = if (given(7) && colors != null) colors else ButtonDefaults.buttonColors(),
                contentPadding = if (given(8) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                content = rowContent
            )
        }
    }
}
