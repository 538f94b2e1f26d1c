/*
 * Gathers, in nested objects that hold no state, the Compose values and calls that the account
 * dialogs' content uses: fixed arrangements, alignments, shapes and scales, node-building hooks,
 * measure policies, text and image calls, and a few builders of its own. Most members either
 * return a Compose value or pass their arguments on unchanged and in the same order. card, button
 * and textButton instead wrap a Material composable inside runComposable. The file-wide
 * suppression lets the code name members that Kotlin would otherwise reject as not visible, and it
 * silences the unchecked casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.avatar.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.ProButton
import v0.runComposable
import v0.v1_2

/** Compose calls of the account dialogs under the names their decompiled content uses. */
object DialogComposeCalls {

    object ComposerUtils {
        @JvmStatic
        fun invalidApplier() = v0.v_2.C()

        @JvmStatic
        fun <V> update(value: V, block: Function2<*, *, *>, composer: Composer) = v0.v_2.O(value, block, composer)
    }

    /**
     * Composer.Empty is the value the composer returns for a slot that holds nothing yet, so
     * comparing a remembered value with this marker tells a first composition from a later one.
     */
    object EmptyMarker {
        @JvmField
        val empty: Any? = Composer.Empty
    }

    /**
     * The Modifier companion is the empty chain; elements are added by chaining onto it.
     */
    object ModifierCompanion {
        @JvmField
        val empty: Modifier = Modifier
    }

    /**
     * It is typed as Any, so callers must cast it back to ComposeUiNode's companion before using
     * its members.
     */
    object ComposeNode {
        @JvmField
        val instance: Any = ComposeUiNode.Companion
    }

    /** The layout node's factory and setters (`ComposeUiNode` companion). */
    object NodeAppliers {
        @JvmField
        val nodeFactory: Function0<*> = d2.j_2.b

        @JvmField
        val setMeasurePolicy: Function2<*, *, *> = d2.j_2.e

        @JvmField
        val setLocals: Function2<*, *, *> = d2.j_2.d

        @JvmField
        val setKeyHash: Function2<*, *, *> = d2.j_2.f
    }

    object ComposeNodeFactory {
        @JvmStatic
        fun materializerOf(modifier: Modifier?): (v1_2, Composer, Int) -> Unit = b2.z0_2.j(modifier)
    }

    object BuilderHashUtil {
        @JvmStatic
        fun updateKeyHash(key: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = c8.a_2.w(key, composer, value, block)

        @JvmStatic
        fun startContent(changed: Int, materializer: (v1_2, Composer, Int) -> Unit, updater: v1_2, composer: Composer, key: Int) =
            c8.a_2.v(changed, materializer, updater, composer, key)

        @JvmStatic
        fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
            c8.a_2.A(composer, first, second, third, fourth)
    }

    /** The measure policy of a column (`columnMeasurePolicy`). */
    object RowPolicy {
        /**
         * The arguments are a vertical arrangement and a horizontal alignment: children are spaced
         * from top to bottom and aligned across the width.
         */
        @JvmStatic
        fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
            g0.v_2.a(arrangement, alignment, composer)
    }

    /** The measure policy of a row (`rowMeasurePolicy`). */
    object ColumnMeasurePolicy {
        /**
         * The arguments are a horizontal arrangement and a vertical alignment: children are spaced
         * from start to end and aligned up and down.
         */
        @JvmStatic
        fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
            g0.y0_2.a(arrangement, alignment, composer)
    }

    object Arrangements {
        @JvmField
        val top: Arrangement.Vertical = Arrangement.Top

        /**
         * Center is typed HorizontalOrVertical, so the same value fits both a row and a column.
         */
        @JvmField
        val center: Arrangement.HorizontalOrVertical = Arrangement.Center

        @JvmField
        val start: Arrangement.Horizontal = Arrangement.Start
    }

    object Alignments {
        /**
         * Start follows the layout direction: it means left in left-to-right text and right in
         * right-to-left text.
         */
        @JvmField
        val start: Alignment.Horizontal = Alignment.Start

        @JvmField
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically

        @JvmField
        val top: Alignment.Vertical = Alignment.Top
    }

    object PaintUtils {
        @JvmField
        val rectangle: Shape = RectangleShape
    }

    object ComposeCommon {
        /**
         * Crop scales the image uniformly until it covers the bounds and cuts off whatever
         * overflows, so the aspect ratio is kept.
         */
        @JvmField
        val scale: ContentScale = ContentScale.Crop
    }

    object ShapeDefaults {
        /** Each corner rounded by its own size; a set bit of [defaults] leaves that corner square. */
        @JvmStatic
        fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
            m0.f_2.d(topStart, topEnd, bottomEnd, bottomStart, defaults)

        /** Every corner rounded by [percent] of the shorter side (`RoundedCornerShape(percent)`). */
        @JvmStatic
        fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    }

    object ComposeUtils {
        /**
         * The clip is appended to the end of modifier, so it shapes the content and any modifiers
         * chained after it, but not those already in the chain.
         */
        @JvmStatic
        fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

        /**
         * Material's card of [elevation] dp holding [content]; the colours and border stay at the
         * card's defaults.
         */
        @JvmStatic
        fun card(modifier: Modifier, shape: Shape, elevation: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
            // content must be a composable lambda that takes no arguments, or the cast throws;
            // elevation is in whole dp, so 4 gives 4.dp.
            composer.runComposable(0) {
                Card(modifier = modifier, shape = shape, elevation = elevation.dp, content = content as @Composable () -> Unit)
            }
        }
    }

    object ComposableLambdaFactory {
        @JvmStatic
        fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = d1.f_2.b(composer, key, block)
    }

    object HelpScreen {
        @JvmStatic
        fun painter(id: Int, composer: Composer) = va.a_2.M(id, composer)
    }

    object EmojiMetadataParser {
        @JvmStatic
        fun image(
            painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
            alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
            colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int
        ) = t8.a_2.i(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    object StringResources {
        @JvmStatic
        fun string(id: Int, composer: Composer): String = xe.b_2.S(id, composer)
    }

    /** The text alignment of its value (`TextAlign`: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
    object TextOptions {
        /**
         * Any other value, such as 0 or anything from 7 upwards, yields Unspecified, which leaves
         * the alignment to the text style; TextOptions(3) gives Center. Because this is an
         * operator invoke on the object itself, callers write TextOptions(5).
         */
        operator fun invoke(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
    }

    object TextUtils2 {
        /**
         * Colour, font size, letter spacing and line height arrive as Long values and overflow as
         * an Int; all of them are passed on unchanged and in the same order.
         */
        @JvmStatic
        fun text(
            text: String, modifier: Modifier?, color: Long, fontSize: Long,
            fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
            fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
            textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
            overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) = q0.k6_2.b(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
            composer, changed, changed1, defaults
        )
    }

    object LocalTypography {
        /**
         * Reading its current value during composition gives the Typography from the nearest
         * provider, or the local's default when there is none.
         */
        @JvmField
        val local: ProvidableCompositionLocal<Typography> = q0.m6_2.b
    }

    object ComposableScreens {
        /**
         * The filled button labelled with the string [textRes]; bits 3 and 4 of [defaults] leave
         * its background and content colours at the theme's.
         */
        @JvmStatic
        fun button(
            modifier: Modifier, onClick: () -> Unit, textRes: Int, backgroundColor: Long, contentColor: Long,
            maxLines: Int, composer: Composer, changed: Int, defaults: Int
        ) {
            composer.runComposable(0) {
                // Without bit 8 of defaults, the bits of backgroundColor are read as a packed
                // Color value. With defaults 24 both bits are set, which gives the primary
                // background and its matching content colour.
                val background = if (defaults and 8 != 0) MaterialTheme.colors.primary else Color(backgroundColor.toULong())
                // contentColorFor receives the background chosen on the line above, so with bit 16
                // alone the label follows a custom background; when that colour matches no theme
                // colour, the ambient content colour is used instead.
                val content = if (defaults and 16 != 0) contentColorFor(background) else Color(contentColor.toULong())
                ProButton(modifier, onClick, textRes, background, content)
            }
        }
    }

    object Preconditions2 {
        /** The outlined button labelled [text], its border in [borderColor] and its label in [textColor]. */
        @JvmStatic
        fun textButton(
            modifier: Modifier, onClick: () -> Unit, text: String, borderColor: Color, textColor: Color,
            composer: Composer, changed: Int
        ) {
            composer.runComposable(0) {
                // Only the content colour is overridden in the outlined defaults, so the
                // background stays at Material's outlined default, and the 1 dp border uses
                // borderColor.
                OutlinedButton(
                    onClick = onClick,
                    modifier = modifier,
                    border = BorderStroke(1.dp, borderColor),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor)
                ) {
                    // The Text sets no colour of its own, so it picks up textColor from the
                    // button's content colour.
                    Text(text)
                }
            }
        }
    }
}

/**
 * This is Material 2 typography, whose h6, body1 and body2 styles the extensions below read.
 */
typealias TypographySet = Typography

/** The typography's styles under the names the dialogs' content reads. */
val Typography.titleStyle: TextStyle get() = h6
/**
 * body1 and body2 are Material 2's two body styles; with the default typography, body2 is the
 * smaller one.
 */
val Typography.bodyStyle: TextStyle get() = body1
val Typography.noteStyle: TextStyle get() = body2

/**
 * skipping is true when the composer allows the current group to be skipped, as happens in a
 * recomposition whose inputs have not changed.
 */
fun Composer.canSkip(): Boolean = skipping
/**
 * Returns the composition locals in effect at the composer's current position.
 */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Ends the current group: a node group when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
