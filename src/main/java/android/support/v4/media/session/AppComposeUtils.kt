/*
 * Collects static helpers for the app's UI and platform layers, plus an abstract base for
 * one-dimensional barcode writers. The abstract part asks subclasses for a bit pattern through
 * encodeToBits and scales it into a BitGrid in encode. The companion object holds helpers for
 * bitmaps, text-view metrics, typeface synthesis, reflection, auth credentials and translator
 * setup. It also holds composable functions that build the avatar payment and paywall screens.
 * Those composables share one Composer and must open and close their groups and nodes in matching
 * order. The screens read state from a view model and send user actions back through
 * ViewModelEvents.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package android.support.v4.media.session

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.app.o0_2
import androidx.appcompat.widget.g2_2
import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp
import androidx.core.widget.o_2
import androidx.core.widget.p_2
import androidx.core.widget.q_2
import androidx.core.widget.s_2
import androidx.fragment.app.a1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import actions.DismissAction
import actions.PointRowRestart
import actions.ViewModelAction

import avatarpayment.AvatarPaymentEffects
import avatarpayment.AvatarPaymentRestart
import avatarpayment.AvatarPaymentState
import avatarpayment.AvatarPaymentViewModel
import avatarpayment.AvatarProduct
import avatarpayment.DiscountBannerRestart
import avatarpayment.ProductCardRestart
import avatarpayment.ProductItemRestart

import barcode.BarcodeWriter
import barcode.EncodeHint

import bitmatrix.BitGrid

import callbacks.ClickAction
import callbacks.RestartLambda
import callbacks.StateUpdater

import clip.ClipModifiers

import collections.ArrayLists
import collections.SingletonLists

import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.ErrorData
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.android.gms.internal.mlkit_common.zztd
import com.google.android.gms.internal.mlkit_translate.zzpo
import com.google.android.gms.internal.mlkit_translate.zzqe
import com.google.android.gms.internal.mlkit_translate.zztp
import com.google.android.gms.internal.mlkit_translate.zzuq
import com.google.android.gms.internal.mlkit_translate.zzus
import com.google.android.gms.internal.mlkit_translate.zzxo
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzf
import com.google.mlkit.nl.translate.internal.TranslateJni
import com.google.mlkit.nl.translate.internal.TranslatorLogger

import common.ComposeFunctions
import common.TranslatorClient
import common.TranslatorFactory

import composeutil.ComposeSupport

import coroutines.CoroutineMarkers

import database.SqliteDatabaseWrapper

import dialog.ErrorDialogBody
import dialog.FontSizeRange

import effects.TrackerEffect

import events.ViewModelEvents

import extras.EmptyExtras

import font.FontSpec
import font.FontWeightSpec
import font.StyleFlags
import font.SynthesisFlags
import font.TypefaceHelper

import geometry.SizeValues

import gradient.Gradients

import graphics.Brush
import graphics.ColorValue
import graphics.Shape
import graphics.Shapes
import graphics.SolidBrush

import groups.GroupHelpers

import handlers.DismissErrorAction
import handlers.SelectProductAction

import app.ui.generation.ComposeHelpers
import app.inapp.avatar.AvatarPaywallViewModel

import holder.RefHolder

import image.ImageComposables

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import jobs.CompletedExceptionally
import jobs.JobStates

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.text.w_2

import lambdas.ComposableLambdas

import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.RowLayouts
import layout.RowScope

import locals.LocalKey
import locals.LocalValueHolder

import material.ColorsLocal
import material.RadioButtons
import material.RadioColors
import material.TextComposables
import material.ThemeColors
import material.Typography
import material.TypographyLocal

import measure.LayoutMaterializer

import mlcontext.CloseGuard
import mlcontext.MlContext

import navcompose.ComposableNavigator
import androidx.navigation.compose.DialogNavigator
import navcompose.GraphNavigator
import navcompose.NavControllerInit
import navcompose.NavStateSaver

import navigation.NavController
import navigation.Navigator

import node.NodeSetters

import overscroll.AndroidOverscroll
import overscroll.NoOpOverscroll
import overscroll.OverscrollConfiguration
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import overscroll.OverscrollModifiers

import paywall.PaywallEffects
import paywall.PaywallState
import paywall.PaywallViewModel

import picker.PickerState

import platform.PlatformLocals

import precomputed.PrecomputedParams

import purchase.PurchaseClick

import reflect.KotlinClass

import app.ui6.StringResources

import restart.LinksRestart
import restart.ScreenRestart

import restore.NavControllerRestorer

import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater

import saveable.RegistryLocals
import saveable.SaveableRegistry
import saveable.SaverDefaults
import saveable.StateHolder
import saveable.StateHolderInit

import saving.SaverSpec

import scope.ScopeCoroutine

import semantics.SemanticsConfig
import semantics.SemanticsKey

import shapes.RoundedShapes

import spacing.LayoutWidgets

import style.TextAlignSpec
import style.TextDecorationSpec

import support.SupportFunctions

import text.SpanStyleSpec
import text.StyleRange
import text.StyledString
import text.StyledStringBuilder
import text.TextStyleSpec

import app.theme.AppColors

import tracking.ScreenTrackers

import translate.TranslationOptions

import ui.Alignments
import ui.EmptyModifier
import ui.Modifier

import units.Units

import usage.UsageEvent

import viewmodel.ViewModelOwners

import widgets.Widgets

import window.DialogOptions

/**
 * Base for barcode writers. Subclasses supply the module pattern and the text-view hooks, and
 * encode does the shared work of scaling the pattern into a grid at least 200 wide and exactly 200
 * tall.
 */
abstract class AppComposeUtils : BarcodeWriter {


    /**
     * Builds the grid in three steps: read the margin, get one boolean per module from
     * encodeToBits, then mark a full-height column for each true module. Worked example: 40
     * modules with margin 10 give fullWidth 50, outputWidth 200, multiple 4 and leftPadding (200 -
     * 160) / 2 = 20, so the bars cover x = 20 to 179.
     */
    override fun encode(
        contents: String,
        format: Int,
        hints: EnumMap<EncodeHint, *>
    ): BitGrid {
        // Rejected before any encoding, so encodeToBits never receives an empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        // Used only when the hints map has no MARGIN entry.
        val defaultMarginValue = getDefaultMargin()
        val marginHint = EncodeHint.MARGIN
        // The hint value is turned into text and then parsed, so a value whose text is not a plain
        // integer makes Integer.parseInt throw NumberFormatException.
        val margin = if (hints.containsKey(marginHint)) Integer.parseInt(hints[marginHint].toString())
        else defaultMarginValue
        val code = encodeToBits(contents)
        val length = code.size
        val fullWidth = margin + length
        // When the code plus margin is wider than 200, the grid takes that width exactly. For
        // example, 95 modules with margin 110 give 205, so multiple becomes 1.
        val outputWidth = Math.max(200, fullWidth)
        // Always evaluates to 200, so every encoded grid is 200 rows tall whatever the input.
        val outputHeight = Math.max(1, 200)
        // Integer division gives the whole-pixel width of each module. With 95 modules and margin
        // 10, 200 / 105 = 1, so each bar is one pixel wide.
        val multiple = outputWidth / fullWidth
        // Centres the scaled code. The margin is never drawn as its own area: it only lowers the
        // scale factor and so widens the equal gaps on both sides.
        var leftPadding = (outputWidth - length * multiple) / 2
        val output = BitGrid(outputWidth, outputHeight)
        var inputX = 0
        // Walks every module once, left to right, so the x position and the module index advance
        // together.
        while (inputX < length) {
            if (code[inputX]) {
                // Only true modules mark pixels. The region starts at the current x, is multiple
                // wide and spans all outputHeight rows.
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            // Runs for false modules too, so a false module leaves a blank gap exactly multiple
            // wide.
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Margin used by encode when no MARGIN hint is given. Subclasses may override it.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * Must return one entry per module, with true for a marked bar. The array length sets the code
     * width that encode scales.
     */
    abstract fun encodeToBits(s: String): BooleanArray

    abstract fun setTransformationEnabled(isInitialized: Boolean)

    abstract fun wrapTransformation(transformation: TransformationMethod): TransformationMethod

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * State that subclasses expose for password visibility; nothing in this class reads or writes
     * it.
     */
    abstract var isPasswordVisible: Boolean

    companion object {

        /**
         * Starts as null, so callers can tell "not yet set" apart from true and false.
         */
        @JvmField
        var cachedFlag: Boolean? = null

        // ----- Bitmap -----
        /**
         * Decodes the image behind [uri], crops it to a centred square and returns it as JPEG bytes.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun loadSquareThumbnail(context: Context, uri: Uri?): ByteArray {
            // Devices below API 28 use the MediaStore loader; newer ones build an ImageDecoder
            // source from the content resolver.
            val bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)!!
            } else {
                val resolver: ContentResolver = context.contentResolver
                // On this path a null uri fails at the non-null assertion with a
                // NullPointerException before any decoding.
                val source = ImageDecoder.createSource(resolver, uri!!)
                ImageDecoder.decodeBitmap(source)!!
            }

            // The square side is the shorter edge. For example, a 4000x3000 photo gives 3000.
            val dim = min(bitmap.width, bitmap.height)
            // ThumbnailUtils.extractThumbnail crops around the centre, so a 4000x3000 image loses
            // 500 pixels from each side horizontally.
            val thumbnail = ThumbnailUtils.extractThumbnail(bitmap, dim, dim)
            val stream = ByteArrayOutputStream()
            // JPEG at quality 50 keeps the byte array small; the stream lives only in memory.
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            return stream.toByteArray()
        }

        // ----- Nav Controller -----
        @JvmStatic
        fun rememberNavControllerWithNavigators(
            navigators: Array<Navigator<*>>,
            composer: Composer
        ): NavController {
            // Opens a replaceable group that is closed at the end of this method. Any early return
            // added between the two would leave the composer's groups unbalanced.
            composer.startReplaceableGroup(-312215566)
            val context = composer.consume(PlatformLocals.context) as Context
            // A copy of the array is passed as the inputs for the saveable state, so later changes
            // to the caller's array do not alter the stored inputs.
            val inputs = navigators.copyOf()
            val restorer = NavControllerRestorer(context, 3)
            SaverDefaults.autoSaver
            // The controller comes back from saveable state, restored through NavStateSaver with a
            // NavControllerRestorer, or is built fresh by NavControllerInit on first composition.
            val navController = ComposeSupport.rememberSaveable(
                inputs,
                SaverSpec(3, NavStateSaver.instance, restorer),
                NavControllerInit(context, 0),
                composer,
                4
            ) as NavController
            // Runs on every composition, so the given navigators are added to the controller's
            // provider each time this is called.
            for (navigator in navigators) {
                navController.navigatorProvider.addNavigator(navigator)
            }
            composer.end(false)
            return navController
        }

        /**
         * Builds a controller outside composition and registers three navigators: the graph
         * navigator, which is given the provider itself, then the composable navigator and the
         * dialog navigator.
         */
        @JvmStatic
        fun createNavController(context: Context): NavController {
            return NavController(context).apply {
                // The graph navigator receives the same provider it is added to, so graphs can
                // resolve the other navigators registered on the following lines.
                navigatorProvider.addNavigator(GraphNavigator(navigatorProvider))
                navigatorProvider.addNavigator(ComposableNavigator())
                navigatorProvider.addNavigator(DialogNavigator())
            }
        }

        /**
         * Writes alternating runs of [mode] and its inverse into [output].
         * @param output The destination array.
         * @param consecutivePointsStart Index in [output] where the first run starts.
         * @param cumulativeFillPattern Lengths of the consecutive runs.
         * @param mode Value of the first run.
         * @return The total number of entries written.
         */
        @JvmStatic
        fun fillAlternatingRuns(
            output: BooleanArray,
            consecutivePointsStart: Int,
            cumulativeFillPattern: IntArray,
            mode: Boolean
        ): Int {
            // Flips after each run, so runs alternate starting from the given mode.
            var curMode = mode
            var position = consecutivePointsStart
            var total = 0
            // A run length of zero writes nothing but still flips the mode. For example, pattern
            // [2, 0, 3] with mode true writes 2 true, then 3 true.
            for (runLength in cumulativeFillPattern) {
                var written = 0
                // There is no bounds check. A run that passes the end of output throws
                // ArrayIndexOutOfBoundsException after earlier entries have already been written.
                while (written < runLength) {
                    output[position] = curMode
                    written++
                    position++
                }
                // Worked example: start 5, pattern [2, 3, 1], mode true sets output[5..6] to true,
                // [7..9] to false and [10] to true, and returns 6.
                total += runLength
                curMode = !curMode
            }
            return total
        }

        /**
         * Convenience overload that turns a packed color into a SolidBrush, so both border helpers
         * end up in the same border call.
         */
        @JvmStatic
        fun borderWithColor(
            modifier: Modifier,
            width: Float,
            color: Long,
            shape: Shape
        ): Modifier {
            return borderWithBrush(modifier, width, SolidBrush(color), shape)
        }

        /**
         * The width is read as dp through the .dp extension; the shape is used for the border
         * outline.
         */
        @JvmStatic
        fun borderWithBrush(
            modifier: Modifier,
            width: Float,
            brush: Brush,
            shape: Shape
        ): Modifier = modifier.border(width.dp, brush, shape)

        /**
         * Builds a RadioColors and remembers it. Bit 1 of defaultsMask replaces the selected color
         * with the theme's secondary color, and bit 2 replaces the unselected color with onSurface
         * at 60% alpha. ProductCard passes 4, which has neither bit set, so both colors it passes
         * are used as given.
         */
        @JvmStatic
        fun rememberSwitchColors(
            checkedThumbColor: Long,
            checkedTrackColor: Long,
            composer: Composer,
            defaultsMask: Int
        ): RadioColors {
            composer.startReplaceableGroup(1370708026)
            // The theme's secondary color is read through its state value and then unwrapped to a
            // raw long.
            val selectedColor = if ((defaultsMask and 1) != 0) {
                ((composer.consume(ColorsLocal.local) as ThemeColors).secondaryState.getValue() as ColorValue).value.toLong()
            } else {
                checkedThumbColor
            }
            val unselectedColor = if ((defaultsMask and 2) != 0) {
                ColorValue.withAlpha((composer.consume(ColorsLocal.local) as ThemeColors).getOnSurface(), 0.6f)
            } else {
                checkedTrackColor
            }
            // Always derived from onSurface, with the alpha taken from
            // SupportFunctions.disabledAlpha, whatever the mask says.
            val disabledColor = ColorValue.withAlpha(
                (composer.consume(ColorsLocal.local) as ThemeColors).getOnSurface(),
                SupportFunctions.disabledAlpha(6, composer)
            )
            val selectedValue = ColorValue(selectedColor)
            val unselectedValue = ColorValue(unselectedColor)
            val disabledValue = ColorValue(disabledColor)
            // Inner group for the remembered value. RadioColors is rebuilt only when one of the
            // three colors differs from the last composition, or when the slot is still empty on
            // first composition.
            composer.startReplaceableGroup(1618982084)
            val changed = composer.changed(selectedValue) or composer.changed(unselectedValue) or
                    composer.changed(disabledValue)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerCompanion.empty) {
                remembered = RadioColors(selectedColor, unselectedColor, disabledColor)
                composer.updateRememberedValue(remembered)
            }
            composer.end(false)
            val colors = remembered as RadioColors
            // Closes the outer group opened at the start. The inner group was already closed, so
            // the two end calls match the two start calls.
            composer.end(false)
            return colors
        }

        /**
         * Resolves the media3 scale-and-rotate builder by reflection and caches its constructor,
         * setRotationDegrees and build methods in the three fields below. It throws
         * ClassNotFoundException or NoSuchMethodException when that class or those methods are not
         * on the classpath.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initScaleRotateBuilder() {
            // If any one of the three cached members is null, all three are looked up again, so a
            // partly filled cache is always refilled as a whole.
            if (builderConstructor == null ||
                setRotationMethod == null ||
                buildMethod == null
            ) {
                val builderClass =
                    Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = builderClass.getConstructor()
                // The method is looked up with a primitive float parameter, so callers must pass a
                // Float that unboxes to float.
                setRotationMethod =
                    builderClass.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = builderClass.getMethod("build")
            }
        }

        /**
         * Null until initScaleRotateBuilder succeeds.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        // ----- Text Fields -----
        @JvmStatic
        fun unwrapActionModeCallback(
            callback: ActionMode.Callback?
        ): ActionMode.Callback? {
            // Returns the field a of an s_2 wrapper; any other callback, or null, is returned as
            // it is.
            return if (callback != null && callback is s_2) {
                callback.a
            } else {
                callback
            }
        }

        /**
         * Wraps the callback together with the text view only on API 27 and lower. A callback that
         * is already an s_2 is not wrapped again, so repeated calls never nest wrappers, and
         * unwrapActionModeCallback reverses a single wrap.
         */
        @JvmStatic
        fun wrapActionModeCallback(
            callback: ActionMode.Callback?,
            textView: TextView
        ): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT <= 27 && callback !is s_2 && callback != null) {
                s_2(callback, textView)
            } else {
                callback
            }
        }

        /**
         * Create [PrecomputedParams] from [android.widget.TextView].
         *
         * @param textView a text view instance from which [PrecomputedParams] is created.
         *
         * @return [PrecomputedParams]
         */
        @JvmStatic
        fun createTextMetricsParams(textView: TextView): PrecomputedParams {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28 the params come straight from the text view through q_2.c; the manual
            // path below is used only on older devices.
            if (sdkInt >= 28) {
                return PrecomputedParams(q_2.c(textView))
            }

            // Copies the paint, so later changes to the view's paint do not alter the returned
            // params.
            val paint = TextPaint(textView.paint)
            val breakStrategy = o_2.a(textView)
            val hyphenationFrequency = o_2.d(textView)
            val direction: TextDirectionHeuristic

            // Password fields always lay out left to right, whatever the locale or the view's text
            // direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                direction = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 &&
                (textView.inputType and EditorInfo.TYPE_MASK_CLASS)
                == EditorInfo.TYPE_CLASS_PHONE
            ) {
                val loc = q_2.b(p_2.a(textView.textLocale))
                // The direction is taken from the first code point of the first locale string:
                // either right-to-left class gives RTL, and anything else gives LTR.
                val dir = Character.getDirectionality(loc[0].codePointAt(0))
                direction = if (dir != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                    dir != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // Used only by the fallback branch below, for text direction values that the named
                // cases do not cover.
                val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL

                // Maps each explicit view text direction to the matching heuristic. Any other
                // value falls back to first-strong, with the default side taken from the view's
                // layout direction.
                direction = when (textView.textDirection) {
                    View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR ->
                        TextDirectionHeuristics.FIRSTSTRONG_LTR

                    View.TEXT_DIRECTION_FIRST_STRONG_RTL ->
                        TextDirectionHeuristics.FIRSTSTRONG_RTL

                    else -> if (isRtl) {
                        TextDirectionHeuristics.FIRSTSTRONG_RTL
                    } else {
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
            }

            return PrecomputedParams(paint, direction, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun getCompatDrawable(context: Context, id: Int): Drawable? {
            return g2_2.c().e(context, id)
        }

        /**
         * Maps the codes 1 to 9 to fixed names. Any other value, such as 0 or 10, gives "Invalid".
         */
        @JvmStatic
        fun inputTypeName(inputType: Int): String {
            return when {
                equalInts(inputType, 1) -> "Text"
                equalInts(inputType, 2) -> "Ascii"
                equalInts(inputType, 3) -> "Number"
                equalInts(inputType, 4) -> "Phone"
                equalInts(inputType, 5) -> "Uri"
                equalInts(inputType, 6) -> "Email"
                equalInts(inputType, 7) -> "Password"
                equalInts(inputType, 8) -> "NumberPassword"
                equalInts(inputType, 9) -> "Decimal"
                else -> "Invalid"
            }
        }

        /**
         * Sets the line height by adding extra spacing on top of the font's recommended line
         * spacing, keeping the spacing multiplier at 1.
         */
        @JvmStatic
        fun setLineHeightPx(
            textView: TextView,
            lineHeight: Int
        ) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            // Paint.getFontMetricsInt(null) returns the font's recommended line spacing in pixels.
            val fontMetrics = textView.getPaint().getFontMetricsInt(null)
            // Equal values skip the call and leave the existing line spacing untouched. For
            // example, font spacing 19 with a request of 24 adds 5 px, while a request of 15 adds
            // -4 px.
            if (lineHeight != fontMetrics) {
                textView.setLineSpacing((lineHeight - fontMetrics).toFloat(), 1f)
            }
        }

        /**
         * Moves the first baseline to the requested distance from the view's top by changing only
         * the top padding. From API 28 the work is done through q_2.d instead.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(
            textView: TextView,
            firstBaselineToTopHeight: Int
        ) {
            if (firstBaselineToTopHeight < 0) {
                throw IllegalArgumentException()
            }
            if (Build.VERSION.SDK_INT >= 28) {
                q_2.d(textView, firstBaselineToTopHeight)
                return
            }
            val paintFontMetrics = textView.getPaint().getFontMetricsInt()
            // With font padding the topmost metric applies, otherwise the ascent. Both are
            // negative offsets above the baseline.
            val fontPadding = if (textView.getIncludeFontPadding()) {
                paintFontMetrics.top
            } else {
                paintFontMetrics.ascent
            }

            // Padding changes only when the request exceeds the font's own distance. For example,
            // ascent -20 and a request of 32 give top padding 12; requests of 20 or less leave the
            // padding as it is.
            if (firstBaselineToTopHeight > abs(fontPadding)) {
                textView.setPadding(
                    textView.getPaddingLeft(),
                    firstBaselineToTopHeight + fontPadding,
                    textView.getPaddingRight(),
                    textView.getPaddingBottom()
                )
            }
        }

        /**
         * Mirror of setFirstBaselineToTopHeight for the bottom edge. It has no API-level branch
         * and always adjusts the bottom padding directly.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(
            textView: TextView,
            lastBaselineToBottomHeight: Int
        ) {
            if (lastBaselineToBottomHeight < 0) {
                throw IllegalArgumentException()
            }
            val paintFontMetrics = textView.getPaint().getFontMetricsInt()
            // bottom and descent are positive offsets below the baseline, so they are subtracted,
            // unlike the top case.
            val fontPadding = if (textView.getIncludeFontPadding()) {
                paintFontMetrics.bottom
            } else {
                paintFontMetrics.descent
            }

            // Example: descent 5 and a request of 12 give bottom padding 7. A request of 5 or less
            // leaves the padding unchanged.
            if (lastBaselineToBottomHeight > abs(fontPadding)) {
                textView.setPadding(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    lastBaselineToBottomHeight - fontPadding
                )
            }
        }


        // ----- UI -----

        /**
         * Shrinks a packed size by [inset] in both dimensions, never below zero.
         */
        @JvmStatic
        fun deflateSize(size: Long, inset: Float): Long =
            ComposeFunctions.sizeOf(
                max(
                    a = 0.0f,
                    b = SizeValues.width(size) - inset
                ),
                max(a = 0.0f, b = SizeValues.height(size) - inset)
            )

        /**
         * Applies fake bold and/or italic to [base] when the requested weight or style is not
         * provided by the loaded typeface and the synthesis flags allow it.
         * Values that are not a [Typeface] are returned unchanged.
         */
        @JvmStatic
        fun synthesizeTypeface(
            fontWeight: Int,
            base: Any,
            weight: FontSpec,
            fontStyle: FontWeightSpec,
            fontWeightAdjustment: Int
        ): Any {
            // Anything that is not a platform Typeface is passed through without change.
            if (base !is Typeface) return base

            // Weight synthesis needs SynthesisFlags to match 1 or 2. It also needs fontStyle to
            // differ from weight.fontWeight, fontStyle to be at or above the synthetic-bold
            // threshold, and the loaded weight to be below it.
            val needsSynthesizeWeight = (SynthesisFlags.matches(fontWeight, 1) ||
                    SynthesisFlags.matches(fontWeight, 2)) &&
                    weight.fontWeight != fontStyle &&
                    fontStyle.compareTo(FontWeightSpec.syntheticBoldThreshold) >= 0 &&
                    weight.fontWeight.weight.compareTo(FontWeightSpec.syntheticBoldThreshold.weight) < 0

            // Italic synthesis is allowed by flag 1 or 3, so flag 1 allows both weight and italic
            // synthesis.
            val useItalic =
                SynthesisFlags.matches(fontWeight, 1) ||
                        SynthesisFlags.matches(fontWeight, 3)

            val styleMatches =
                StyleFlags.matches(fontWeightAdjustment, weight.fontStyle)
            // Italic is synthesized only when the requested style in fontWeightAdjustment does not
            // already match the loaded font's style.
            val needsSynthesizeItalic = useItalic && !styleMatches

            // If nothing needs synthesizing, the original typeface is returned.
            if (!needsSynthesizeWeight && !needsSynthesizeItalic) return base

            // Before API 28, Typeface.create only knows the four style constants, so any
            // synthesized weight becomes plain BOLD whatever the exact requested weight.
            return if (Build.VERSION.SDK_INT < 28) {
                val shouldBeItalic =
                    needsSynthesizeItalic && StyleFlags.matches(fontWeightAdjustment, 1)
                // Chooses among BOLD_ITALIC, BOLD, ITALIC and NORMAL from the two flags. Italic
                // counts only when the requested adjustment matches 1.
                val desiredStyle = if (shouldBeItalic && needsSynthesizeWeight) {
                    Typeface.BOLD_ITALIC
                } else if (needsSynthesizeWeight) {
                    Typeface.BOLD
                } else if (shouldBeItalic) {
                    Typeface.ITALIC
                } else Typeface.NORMAL
                Typeface.create(base, desiredStyle)
            } else {
                // From API 28 the exact requested weight value is kept when weight synthesis is
                // needed. Otherwise the loaded font's own weight is reused.
                val synthesizedWeight =
                    if (needsSynthesizeWeight) fontStyle.weight else weight.fontWeight.weight
                // Without italic synthesis, the loaded font's own style decides italic, so an
                // already italic font stays italic.
                val shouldBeItalic =
                    if (needsSynthesizeItalic) StyleFlags.matches(fontWeightAdjustment, 1)
                    else StyleFlags.matches(weight.fontStyle, 1)
                TypefaceHelper.instance.create(base, synthesizedWeight, shouldBeItalic)
            }
        }

        @JvmStatic
        fun equalInts(a: Int, b: Int) = a == b

        @JvmStatic
        fun getKotlinClass(jClass: Class<*>): KotlinClass {
            return Reflection.getOrCreateKotlinClass(jClass)
        }

        @JvmStatic
        fun getJavaClass(kClass: KotlinClass): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        /**
         * Returns the boxed class for a primitive type. For example, int gives java.lang.Integer
         * and void gives java.lang.Void; non-primitive classes are returned as they are.
         */
        @JvmStatic
        fun getJavaObjectType(kClass: KotlinClass): Class<*> {
            var jClass: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            // A KotlinClass that is not a ClassBasedDeclarationContainer fails at the cast above
            // with ClassCastException.
            if (!jClass.isPrimitive) {
                return jClass
            }
            // Each of the nine primitive names is mapped, so the else branch only keeps the class
            // unchanged.
            when (jClass.name) {
                "double" -> jClass = Double::class.javaObjectType
                "int" -> jClass = Int::class.javaObjectType
                "byte" -> jClass = Byte::class.javaObjectType
                "char" -> jClass = Char::class.javaObjectType
                "long" -> jClass = Long::class.javaObjectType
                "void" -> jClass = Void::class.java
                "boolean" -> jClass = Boolean::class.javaObjectType
                "float" -> jClass = Float::class.javaObjectType
                "short" -> jClass = Short::class.javaObjectType
                else -> {}
            }
            return jClass
        }

        @JvmStatic
        fun getSemanticsValue(config: SemanticsConfig, key: SemanticsKey): Any? {
            return config.props[key]
        }

        @JvmStatic
        fun getWrappedDatabase(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): SqliteDatabaseWrapper {
            // refHolder caches a single wrapper, the last one created.
            var wrapper = refHolder.value as SqliteDatabaseWrapper?
            if (wrapper != null) {
                // The wrapper is reused only when it wraps an equal database. A different database
                // replaces the cached wrapper, so switching back and forth builds a new wrapper
                // each time.
                if (wrapper.delegate == sqLiteDatabase) {
                    return wrapper
                }
            }
            wrapper = SqliteDatabaseWrapper(sqLiteDatabase)
            refHolder.value = wrapper
            return wrapper
        }

        /**
         * Returns text with one span in highlightWeight covering highlighted. The span starts at
         * the position w_2.w reports and is exactly highlighted.length long.
         */
        @JvmStatic
        fun highlightSubstring(text: String, highlighted: String): StyledString {
            val start = w_2.w(text, highlighted, 0, false, 6)
            val spans = SingletonLists.listOfOne(
                StyleRange(
                    SpanStyleSpec(
                        0L, 0L, FontWeightSpec.highlightWeight, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65531
                    ), start, highlighted.length + start
                )
            )
            return StyledString(text, spans, 4)
        }

        /**
         * Builds a LocalValueHolder for the LocalKey in pair.first and seeds its state with
         * pair.second. A first element that is not a LocalKey fails at the cast with
         * ClassCastException.
         */
        @JvmStatic
        fun toValueHolder(pair: Pair<*, *>): LocalValueHolder {
            val first = pair.first
            val key = first as LocalKey
            val holder = LocalValueHolder(key)
            if (first !== key) {
                throw IllegalStateException("Check failed.")
            }
            holder.state.setValue(pair.second)
            return holder
        }

        /**
         * Throws IllegalArgumentException with the message "<name> can not be null"; any non-null
         * value, including an empty string, passes.
         */
        @JvmStatic
        fun requireNotNullArg(value: Any?, name: String) {
            if (value == null) {
                throw IllegalArgumentException(name + " can not be null")
            }
        }

        /**
         * Returns an overscroll effect for the current context. With an overscroll configuration
         * present, an AndroidOverscroll is remembered; without one, the shared NoOpOverscroll
         * instance is returned.
         */
        @JvmStatic
        fun rememberOverscrollEffect(composer: Composer): OverscrollEffect {
            composer.startReplaceableGroup(1809802212)
            OverscrollModifiers.modifier
            composer.startReplaceableGroup(-1476348564)
            val context = composer.consume(PlatformLocals.context) as Context
            val configuration = composer.consume(OverscrollLocals.configuration) as OverscrollConfiguration?
            val effect: OverscrollEffect
            // The extra group is opened only in this branch, so the two branches leave different
            // group structures in this slot.
            if (configuration != null) {
                composer.startReplaceableGroup(511388516)
                // The effect is rebuilt when the context or the configuration changes, and
                // otherwise kept across compositions.
                val changed = composer.changed(context) or composer.changed(configuration)
                var remembered = composer.rememberedValue()
                if (changed || remembered === ComposerCompanion.empty) {
                    remembered = AndroidOverscroll(context, configuration)
                    composer.updateRememberedValue(remembered)
                }
                composer.end(false)
                effect = remembered as OverscrollEffect
            } else {
                effect = NoOpOverscroll.instance
            }
            // These two end calls close the two groups opened at the top of the method; the inner
            // group was closed inside the branch.
            composer.end(false)
            composer.end(false)
            return effect
        }

        /**
         * Builds the picker state from three remembered values: the selection state, the result
         * callback and the PickerState itself.
         */
        @JvmStatic
        fun rememberPickerState(composer: Composer): PickerState {
            var remembered = GroupHelpers.startGroupsAndRemembered(-2065901561, 1958290175, composer)
            val empty = ComposerCompanion.empty
            if (remembered === empty) {
                // First composition starts with a one-element list holding null, not with an empty
                // list.
                remembered = RuntimeFunctions.mutableStateOf(SingletonLists.listOfOne(null))
                composer.updateRememberedValue(remembered)
            }
            val selection = remembered as MutableState
            composer.end(false)
            val contract = a1_2(2)
            composer.startReplaceableGroup(1958296145)
            var onResult = composer.rememberedValue()
            // Remembered only on the empty check, so the StateUpdater over selection is created
            // once and reused afterwards.
            if (onResult === empty) {
                onResult = StateUpdater(selection, 5)
                composer.updateRememberedValue(onResult)
            }
            val callback = onResult as Function1<*, *>
            composer.end(false)
            // The launcher pairs the a1_2 contract with the callback, which writes results into
            // selection.
            val launcher = ComposeFunctions.rememberLauncher(contract, callback, composer, 56)
            val value = selection.getValue() as List<*>
            composer.startReplaceableGroup(1958297681)
            val launcherChanged = composer.changed(launcher)
            val changed = composer.changed(value) or launcherChanged
            var state = composer.rememberedValue()
            // PickerState is rebuilt when the launcher changes or the selection list changes, so
            // it always carries the latest list.
            if (changed || state === empty) {
                state = PickerState(launcher, selection.getValue() as List<*>)
                composer.updateRememberedValue(state)
            }
            val pickerState = state as PickerState
            composer.end(false)
            composer.end(false)
            return pickerState
        }

        /**
         * Returns a saveable StateHolder. It is restored through StateHolder.saver, or created by
         * StateHolderInit on first composition.
         */
        @JvmStatic
        fun rememberStateHolder(composer: Composer): StateHolder {
            composer.startReplaceableGroup(15454635)
            val holder = ComposeSupport.rememberSaveable(
                arrayOf<Any>(),
                StateHolder.saver,
                StateHolderInit.instance,
                composer,
                4
            ) as StateHolder
            // Reassigned on every composition, so the holder always points at the current registry
            // local, which may be null.
            holder.registry = composer.consume(RegistryLocals.local) as SaveableRegistry?
            composer.end(false)
            return holder
        }

        /**
         * Runs block at once in the caller's thread, with receiver as its first argument and
         * coroutine as its second. The result or the suspension marker is returned directly.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            coroutine: ScopeCoroutine,
            receiver: ScopeCoroutine,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            // A throwing block does not escape here; its exception is boxed as
            // CompletedExceptionally and handled like any other result.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(false, e)
            }
            // If the block suspended, the suspension marker is returned as it is, so the caller
            // suspends as well.
            var state: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
            if (result !== state) {
                val completion = coroutine.makeCompletingOnce(result)
                // If the coroutine must still wait for its children, the suspension marker is
                // returned.
                if (completion !== JobStates.completingWaitingChildren) {
                    // Exceptional completion, including a block that threw, is rethrown to the
                    // caller with the original cause.
                    if (completion is CompletedExceptionally) {
                        throw completion.cause
                    }
                    // Otherwise the completed state is unboxed into the plain result value.
                    state = JobStates.unboxState(completion)
                }
            }
            return state
        }

        /**
         * Null stays null. A bundle that cannot be unparcelled is logged and replaced by null, so
         * callers get either a readable bundle or nothing.
         */
        @JvmStatic
        fun safeUnparcel(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            // The class loader is set before the contents are touched, so custom parcelables in
            // the bundle are resolved with this class's loader.
            ensureClassLoader(bundle)
            return try {
                // Bundle.isEmpty forces unparcelling. The result is thrown away and only a
                // BadParcelableException matters.
                bundle.isEmpty()
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }

        /**
         * Points the bundle at this class's class loader; null bundles are ignored.
         */
        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                bundle.classLoader = AppComposeUtils::class.java.classLoader
            }
        }

        /**
         * Turns an auth credential into a zzags request. The credential types are tried in a fixed
         * order (Google, Facebook, Twitter, GitHub, Play Games, then zzf) and the first match
         * wins.
         */
        @JvmStatic
        fun toAssertionRequest(credential: AuthCredential, tenantId: String?): zzags {
            Preconditions.checkNotNull(credential)
            // isAssignableFrom also accepts subclasses of each credential type.
            if (GoogleAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val googleCredential = credential as GoogleAuthCredential
                Preconditions.checkNotNull(googleCredential)
                val idToken = googleCredential.a
                val accessToken = googleCredential.b
                // The Google credential's fields a and b fill the first two slots, with the
                // provider id "google.com" in the third.
                return zzags(idToken, accessToken, "google.com", null, null, null, tenantId, null, null)
            }
            if (FacebookAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val facebookCredential = credential as FacebookAuthCredential
                Preconditions.checkNotNull(facebookCredential)
                val accessToken = facebookCredential.a
                return zzags(null, accessToken, "facebook.com", null, null, null, tenantId, null, null)
            }
            if (TwitterAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterCredential = credential as TwitterAuthCredential
                Preconditions.checkNotNull(twitterCredential)
                val secret = twitterCredential.b
                val accessToken = twitterCredential.a
                // Twitter is the only fixed provider here that fills the fifth slot with a secret,
                // taken from field b.
                return zzags(null, accessToken, "twitter.com", null, secret, null, tenantId, null, null)
            }
            if (GithubAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val githubCredential = credential as GithubAuthCredential
                Preconditions.checkNotNull(githubCredential)
                val accessToken = githubCredential.a
                return zzags(null, accessToken, "github.com", null, null, null, tenantId, null, null)
            }
            if (PlayGamesAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val playGamesCredential = credential as PlayGamesAuthCredential
                Preconditions.checkNotNull(playGamesCredential)
                val authCode = playGamesCredential.a
                // Play Games passes only an auth code, in the sixth slot, and no tokens.
                return zzags(null, null, "playgames.google.com", null, null, authCode, tenantId, null, null)
            }
            // Any credential outside the six types listed is rejected with
            // IllegalArgumentException.
            if (!zzf::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val oauthCredential = credential as zzf
            Preconditions.checkNotNull(oauthCredential)
            // A zzf credential that already carries a prebuilt request in d is returned unchanged,
            // and tenantId is not applied to it.
            var request = oauthCredential.d
            if (request == null) {
                val secret = oauthCredential.f
                val idToken = oauthCredential.b
                val accessToken = oauthCredential.c
                val providerId = oauthCredential.a
                val pendingToken = oauthCredential.e
                val nonce = oauthCredential.i
                request = zzags(idToken, accessToken, providerId, null, secret, null, tenantId, pendingToken, nonce)
            }
            return request
        }

        /**
         * Builds a translator client from the shared factory. It needs a language pair, a logger,
         * the JNI object for these options, an executor, downloads and the model manager. After
         * that it attaches a close guard, updates a counter and logs a create event.
         */
        @JvmStatic
        fun createTranslator(options: TranslationOptions): TranslatorClient {
            val factory = MlContext.getInstance().get(TranslatorFactory::class.java) as TranslatorFactory
            // The language pair is built from the options' source and target languages and tags
            // this translator's log events.
            val languagesBuilder = zzuq()
            languagesBuilder.zza(options.sourceLanguage)
            languagesBuilder.zzb(options.targetLanguage)
            val languages = languagesBuilder.zzc()
            TranslatorLogger.e
            val logging = factory.logging
            val eventFactory = logging.eventFactory
            val eventLogger = logging.eventLogger
            val logger = TranslatorLogger(eventLogger, eventFactory, languages, 14)
            // Looked up by the options object.
            val jni = factory.jniCache.get(options) as TranslateJni
            val executor = factory.executorProvider.delegate.get() as Executor
            val downloads = factory.downloads
            val modelManager = factory.modelManager
            val translator = TranslatorClient(options, modelManager, jni, logger, executor, downloads)
            val closeAction = androidx.appcompat.widget.o1_2(translator, 14)
            val closeGuardFactory = factory.closeGuardFactory
            val commonLogger = zztd.zzb("common")
            val registry = closeGuardFactory.registry
            // The close guard gets the translator, the factory's registry, a close action built on
            // the translator, and the "common" logger.
            translator.closeGuard = CloseGuard(translator, registry, closeAction, commonLogger)
            ((translator.jniProvider.get() as TranslateJni).b as AtomicInteger).incrementAndGet()
            val translatorLogger = translator.logger
            val createOptions = zzpo().zzd()
            val event = zztp()
            event.zze(translatorLogger.d as zzus)
            event.zzb(createOptions)
            // Logs the on-device translator creation event with default create options before the
            // client is returned.
            translatorLogger.x0(event, zzqe.ON_DEVICE_TRANSLATOR_CREATE)
            factory.usageLogger.sink.zza(zzxo.zza)
            return translator
        }

        // ----- Data -----
        @JvmStatic
        fun ArrayList<UsageEvent>.toBundles(): ArrayList<Bundle> {
            // Produces one bundle per event, in list order, each with the keys event_type and
            // event_timestamp. An empty list gives an empty result.
            val bundles = arrayListOf<Bundle>()
            for (event in this) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.eventType)
                bundle.putLong("event_timestamp", event.timestamp)
                bundles.add(bundle)
            }
            return bundles
        }

        // ----- Compose -----
        @JvmStatic
        fun AvatarPaymentScreen(
            navController: NavController,
            viewModel: AvatarPaymentViewModel?,
            composer: Composer,
            changed: Int
        ) {
            // The restart group wraps the whole screen so that its recomposition block can be
            // registered at the end.
            composer.startRestartGroup(-992713420)
            composer.startReplaceableGroup(1890788296)
            // Throws when no view model store owner is provided, so this screen must run inside a
            // host that supplies one.
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ComposeSupport.hiltFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners with a default factory give their own creation extras; others get the empty
            // extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else EmptyExtras.instance
            val created = ComposeSupport.viewModel(AvatarPaymentViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            val screenViewModel = created as AvatarPaymentViewModel
            val context = composer.consume(PlatformLocals.context) as Context
            // The key is a constant string, so it is the same on every recomposition. The
            // side-effect block gets the view model, navigation controller and context.
            RuntimeFunctions.launchedEffect(
                "side-effects_key",
                AvatarPaymentEffects(screenViewModel, navController, context, null),
                composer
            )
            val state = screenViewModel.state.getValue() as AvatarPaymentState
            // The screen content gets the current state and an events object wrapping the same
            // view model.
            AvatarPaymentContent(state, ViewModelEvents(screenViewModel), composer, 8)
            val error = state.error
            // The error dialog is drawn on top of the content whenever the state carries an error.
            if (error != null) {
                composer.startReplaceableGroup(1589411619)
                val onDismiss = DismissErrorAction(screenViewModel, 10)
                composer.startReplaceableGroup(605464727)
                val textRes = error.textRes
                val text: String
                if (textRes != null) {
                    // The text arguments are cast to strings and passed as a copied array to the
                    // formatted resource.
                    val args = (error.textArgs as Collection<String>).toTypedArray()
                    text = StringResources.formattedString(textRes, args.copyOf(), composer)
                } else {
                    // With neither a resource nor a raw text, an empty string is shown.
                    text = error.text ?: ""
                }
                composer.end(false)
                composer.startReplaceableGroup(605470147)
                val detailsRes = error.detailsRes
                val details: String
                if (detailsRes != null) {
                    details = StringResources.stringResource(detailsRes, composer)
                } else {
                    details = error.details ?: ""
                }
                composer.end(false)
                // Passes icon 0 and change bits 0. With bit 0 clear, MessageDialog replaces the
                // icon with its default resource.
                MessageDialog(onDismiss, 0, text, details, composer, 0)
                composer.end(false)
            } else {
                // An empty group in the no-error branch so both branches leave one group in this
                // slot.
                composer.startReplaceableGroup(1589967015)
                composer.end(false)
            }
            // The registered block re-runs the screen with the same navigation controller and the
            // view model that was resolved here.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(navController, screenViewModel, changed, 18)
            }
        }

        /**
         * Shows a dialog with an icon, text and details. The change bits passed in are combined
         * with its own checks so that the dialog body can be skipped when nothing changed.
         */
        @JvmStatic
        fun MessageDialog(
            onDismissRequest: Function0<*>,
            icon: Int,
            text: String,
            details: String,
            composer: Composer,
            changed: Int
        ) {
            // Mutable because the defaults step below may replace the passed icon.
            var iconRes = icon
            composer.startRestartGroup(1656647418)
            // Bits 1 to 3 of changed describe onDismissRequest. When the caller leaves them 0, the
            // method checks the instance itself and records 4 for changed or 2 for unchanged.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            // The icon's slot (bits 4 to 6) is set to 0x10, so the icon is always treated as
            // unchanged and never compared.
            if ((changed and 0x70) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x380) == 0) {
                // text uses bits 7 to 9: 256 if changed, 128 if not.
                dirty = dirty or (if (composer.changed(text)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // details uses bits 10 to 12: 2048 if changed, 1024 if not.
                dirty = dirty or (if (composer.changed(details)) 2048 else 1024)
            }
            // 0x16db keeps bit 0 and two bits of each slot, and 1170 means each slot holds its
            // "unchanged" value. Example: 2 | 0x10 | 128 | 1024 = 1170, so with the composer
            // skipping the body is left out; a changed text gives 256 in place of 128 and fails
            // the test.
            if ((dirty and 0x16db) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // With bit 0 of changed set and valid defaults, the passed icon is kept. Otherwise
                // the default icon resource below always replaces it.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    iconRes = 2131230839
                }
                composer.endDefaults()
                // The body is a composable lambda that captures the icon, text, details and
                // dismiss callback, so ErrorDialogBody gets the resolved values.
                Widgets.dialog(
                    DismissAction(10), DialogOptions(4, true, true),
                    ComposableLambdas.composableLambda(
                        composer, 652827971,
                        ErrorDialogBody(iconRes, 1, text, details, onDismissRequest)
                    ), composer, 438, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the resolved icon, so a restarted dialog uses the
                // same icon as this pass.
                scope.block = RestartLambda(iconRes, changed, text, details, onDismissRequest)
            }
        }

        @JvmStatic
        fun ErrorDialog(onDismissRequest: Function0<*>, error: ErrorData, composer: Composer, changed: Int) {
            composer.startRestartGroup(1666943831)
            // Logs the error on every composition of this dialog.
            SupportFunctions.logDebug("ErrorDialog error: " + error)
            composer.startReplaceableGroup(-708401279)
            val textRes = error.textRes
            // Stays empty when the error has neither a details resource nor raw details.
            var details = ""
            val text: String
            if (textRes != null) {
                val args = (error.textArgs as Collection<String>).toTypedArray()
                text = StringResources.formattedString(textRes, args.copyOf(), composer)
            } else {
                text = error.text ?: ""
            }
            composer.end(false)
            composer.startReplaceableGroup(-708396111)
            val detailsRes = error.detailsRes
            if (detailsRes != null) {
                details = StringResources.stringResource(detailsRes, composer)
            } else {
                val errorDetails = error.details
                if (errorDetails != null) {
                    details = errorDetails
                }
            }
            composer.end(false)
            // Only the dismiss callback's bits are passed on; MessageDialog checks text and
            // details itself and uses its default icon.
            MessageDialog(onDismissRequest, 0, text, details, composer, changed and 0xe)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(onDismissRequest, error, changed, 24)
            }
        }

        @JvmStatic
        fun LinkText(
            modifier: Modifier,
            text: String,
            textAlign: Int,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1806092916)
            // Slots: modifier at 4/2, text at 32/16, textAlign at 256/128 and onClick at
            // 2048/1024. Each is checked only when the caller left its bits at 0.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInt(textAlign)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // Same skip test as MessageDialog: four unchanged slots sum to 1170.
            if ((dirty and 0x16db) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The link style is the theme's link text at 14 sp in the base color with the link
                // weight.
                val linkStyle = (composer.consume(TypographyLocal.local) as Typography).linkText
                val color = AppColors.baseColor
                val weight = FontWeightSpec.linkWeight
                val style = TextStyleSpec.copy(
                    linkStyle, color, Units.sp(14), weight, null, 0L, null, 0, 0L, null, null, 16777208
                )
                val decoration = TextDecorationSpec.underline
                // (dirty shr 3) and 0xe moves text's bits 4 to 6 down to 1 to 3. For example, 32
                // becomes 4. (dirty shl 21) and 0x70000000 moves textAlign's bits 7 to 9 up to 28
                // to 30.
                TextComposables.text(
                    text, androidx.compose.foundation.a_2.e(modifier, onClick), 0L, 0L, null, null, null, 0L,
                    decoration, TextAlignSpec(textAlign), 0L, 0, false, 0, 0, null, style, composer,
                    (0xe and (dirty shr 3)) or 0x6000000 or ((dirty shl 21) and 0x70000000), 0, 64764
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RestartLambda(textAlign, changed, modifier, text, onClick)
            }
        }

        @JvmStatic
        fun PointRow(textRes: Int, changed: Int, composer: Composer) {
            composer.startRestartGroup(1003856584)
            // Only textRes is tracked: 4 if changed, 2 if not, unless the caller already set bits
            // 1 to 3.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInt(textRes)) 4 else 2) or changed
            } else {
                changed
            }
            // Mask 0xb keeps bits 0, 1 and 3. A result of 2 means textRes reads unchanged and bit
            // 0 is clear, so the row can be skipped.
            if ((dirty and 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifierBase = EmptyModifier.instance
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), 64f, 0.0f, 24f, 0.0f, 10
                )
                val verticalAlignment = Alignments.centerVertically
                val arrangement = Arrangements.start
                composer.startReplaceableGroup(693286680)
                // The row arranges its children from the start and centres them vertically.
                val measurePolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.getCurrentCompositionLocalMap()
                val factory = NodeSetters.factory
                val content = LayoutMaterializer.materializerOf(rowModifier)
                // Layout nodes need an applier of the expected type; any other applier is reported
                // before a node is created.
                if (composer.applier !is Applier) {
                    RuntimeFunctions.invalidApplier()
                }
                // On first composition a new node is made from the factory; on later passes the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the composition locals are set on the node each pass. The
                // updater decides whether anything actually changes.
                RuntimeFunctions.setUpdater(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                RuntimeFunctions.setUpdater(locals, NodeSetters.setLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                // The compound key hash is written only when inserting or when it differs from the
                // remembered one, so unchanged nodes are not touched.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Runs the modifier's materialized content before the row's children are emitted.
                ComposeHelpers.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                // The bullet icon has an empty content description.
                ImageComposables.image(
                    Widgets.painterResource(R.drawable.ic_point, composer), "",
                    androidx.compose.foundation.layout.c_2.j(modifierBase, 6f), null, null, 0.0f, null, composer,
                    440, 120
                )
                val textModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), 8f
                )
                val bodyStyle = (composer.consume(TypographyLocal.local) as Typography).bodyText
                val fontSize = Units.sp(16)
                val style = TextStyleSpec.copy(
                    bodyStyle, AppColors.baseColor, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777212
                )
                TextComposables.text(
                    StringResources.stringResource(textRes, composer), textModifier, 0L, 0L, null, null, null, 0L,
                    null, TextAlignSpec(5), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020
                )
                // Closes the row's content group, its node and the groups opened for it, in
                // reverse order of opening.
                ComposeHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PointRowRestart(textRes, changed, 1)
            }
        }

        @JvmStatic
        fun PaywallContent(state: PaywallState, events: ViewModelEvents, composer: Composer, changed: Int) {
            // No skip check is made here, so the whole paywall body is rebuilt on each
            // recomposition.
            composer.startRestartGroup(-833176260)
            val context = composer.consume(PlatformLocals.context) as Context
            val modifierBase = EmptyModifier.instance
            val fillModifier = androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f)
            val backgroundColor = AppColors.paywallBackground
            val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, backgroundColor, Shapes.rectangle)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val factory = NodeSetters.factory
            val boxContent = LayoutMaterializer.materializerOf(boxModifier)
            // Computed once and reused for the nested column's applier check.
            val validApplier = composer.applier is Applier
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.setUpdater(boxPolicy, setMeasurePolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeFunctions.setUpdater(boxLocals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val imageModifier = androidx.compose.foundation.layout.c_2.f(modifierBase, 600f)
            val image = state.image
            // The two entries are filled further down, transparent first and the background color
            // second, giving a gradient that ends in the paywall background.
            val gradientColors = arrayOfNulls<ColorValue>(2)
            Widgets.imageBanner(imageModifier, true, false, image, null, false, composer, 54, 52)
            val gradientModifier = androidx.compose.foundation.layout.c_2.c(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(modifierBase, 0.0f, 0.0f, 0.0f, 120f, 7), 1.0f
                ), 0.6f
            )
            val bottomCenter = Alignments.bottomCenter
            val alignedGradient = boxScope.a(gradientModifier, bottomCenter)
            val transparent = ColorValue.transparent
            gradientColors[0] = ColorValue(transparent)
            gradientColors[1] = ColorValue(backgroundColor)
            BoxLayouts.box(
                androidx.compose.foundation.a_2.a(
                    alignedGradient, Gradients.verticalGradient(ArrayLists.listOfElements(gradientColors)), null, 6
                ), composer, 0
            )
            val alignedColumn = boxScope.a(modifierBase, bottomCenter)
            val bottomPadding = 16f
            val sidePadding = bottomPadding
            // The column sits at the bottom centre of the box, with 16 as the last value passed to
            // a_2.m.
            val columnModifier = androidx.compose.foundation.layout.a_2.m(alignedColumn, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val bottom = Arrangements.bottom
            composer.startReplaceableGroup(-483455358)
            // Children stack from the bottom and are start-aligned.
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(bottom, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setUpdater(columnPolicy, setMeasurePolicy, composer)
            RuntimeFunctions.setUpdater(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
            val titleModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), 40f, 0.0f, 2
            )
            val headline = (composer.consume(TypographyLocal.local) as Typography).headlineText
            val titleSize = Units.sp(24)
            val titleStyle = TextStyleSpec.copy(
                headline, AppColors.baseColor, titleSize, null, null, 0L, null, 0, 0L, null, null, 16777212
            )
            TextComposables.text(
                state.title.resolve(context), titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignSpec(3),
                0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020
            )
            val spacing = 24f
            LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, spacing), composer)
            // The three bullet rows use fixed string resources and pass change bits 0, so each row
            // checks its own resource id.
            PointRow(R.string.single_inapp_purchase_paywall_desc1, 0, composer)
            PointRow(R.string.single_inapp_purchase_paywall_desc2, 0, composer)
            PointRow(R.string.single_inapp_purchase_paywall_desc3, 0, composer)
            LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, 12f), composer)
            val buttonModifier = androidx.compose.foundation.layout.a_2.j(modifierBase, sidePadding, spacing)
            val product = state.product
            // The button label is formatted with the product's price.
            val price: String? = if (product != null) {
                product.price
            } else {
                null
            }
            ComposeFunctions.actionButton(
                StringResources.formattedString(R.string.generate_avatars_action_btn, arrayOf<Any>(price!!), composer),
                buttonModifier, false, null, PurchaseClick(context, state, events, 3), composer, 48, 12
            )
            // (changed shr 3) and 0xe moves the events bits 4 to 6 down to 1 to 3. PaywallScreen
            // passes 8, which gives 0, so PolicyLinks checks events itself.
            PolicyLinks(events, composer, (changed shr 3) and 0xe)
            // Closes the column, then its node and the box in reverse order of opening. Adding or
            // removing a group above would break this pairing.
            composer.end(false)
            composer.end(true)
            ComposeHelpers.endGroups(composer, false, false, false, true)
            composer.end(false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-runs the content with the same state and events.
                scope.block = ScreenRestart(state, events, changed, 17)
            }
        }

        @JvmStatic
        fun AvatarPaymentContent(state: AvatarPaymentState, events: ViewModelEvents, composer: Composer, changed: Int) {
            // Draws the product selection sheet. An empty product list leaves early after
            // unwinding the groups it has opened.
            composer.startRestartGroup(1473068551)
            // Group position to unwind to when leaving early
            val groupMarker = if (composer.inserting) -composer.writer.parent else composer.reader.parent
            val modifierBase = EmptyModifier.instance
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(modifierBase, 1.0f), AppColors.baseColor, Shapes.rectangle
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val factory = NodeSetters.factory
            val boxContent = LayoutMaterializer.materializerOf(boxModifier)
            val validApplier = composer.applier is Applier
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.setUpdater(boxPolicy, setMeasurePolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeFunctions.setUpdater(boxLocals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startReplaceableGroup(-1668847396)
            val columnModifier = boxScope.a(modifierBase, Alignments.bottomCenter)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnContent = LayoutMaterializer.materializerOf(columnModifier)
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setUpdater(columnPolicy, setMeasurePolicy, composer)
            RuntimeFunctions.setUpdater(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(-383811302)
            val title = StringResources.stringResource(R.string.avatar_payment_title, composer)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
            val sidePadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, sidePadding, 0.0f, sidePadding, 12f, 2)
            val typographyLocal = TypographyLocal.local
            val titleStyle = (composer.consume(typographyLocal) as Typography).titleText
            TextComposables.text(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0,
                null, titleStyle, composer, 0, 0, 65020
            )
            TextComposables.text(
                StringResources.stringResource(R.string.avatar_payment_description, composer),
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.k(modifierBase, sidePadding, 0.0f, 2), 1.0f
                ), 0L, 0L, null, null, null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).descriptionText, composer, 48, 0, 65020
            )
            val smallSpacing = 8f
            LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, smallSpacing), composer)
            // With no products the method returns early, so every group opened since the marker
            // must be closed first.
            if (state.products.isEmpty()) {
                // While inserting, groups are closed until the writer's parent is back at or above
                // the recorded position.
                if (groupMarker < 0) {
                    val target = -groupMarker
                    val writer = composer.writer
                    while (true) {
                        val parent = writer.parent
                        if (parent <= target) {
                            break
                        }
                        composer.end(writer.isNode(parent))
                    }
                } else {
                    // First leaves any insertion in progress, then closes reader groups until the
                    // parent reaches the recorded marker.
                    if (composer.inserting) {
                        val writer = composer.writer
                        while (composer.inserting) {
                            composer.end(writer.isNode(writer.parent))
                        }
                    }
                    val reader = composer.reader
                    while (true) {
                        val parent = reader.parent
                        if (parent <= groupMarker) {
                            break
                        }
                        composer.end(RuntimeFunctions.isNodeGroup(parent, reader.groups))
                    }
                }
                // The restart block is still registered, so the sheet is drawn again when products
                // arrive.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = AvatarPaymentRestart(state, events, changed, 0)
                }
                return
            }
            // The context must be an Activity; any other context fails the cast.
            val activity = composer.consume(PlatformLocals.context) as Activity
            val products = state.products
            var selected: AvatarProduct? = state.selectedProduct
            // Without a chosen product, the first popular product is selected. A list with no
            // popular product throws NoSuchElementException.
            if (selected == null) {
                val iterator = products.iterator()
                var candidate: AvatarProduct
                do {
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                    candidate = iterator.next()
                } while (!candidate.isPopular)
                selected = candidate
            }
            val selectedProduct: AvatarProduct = selected
            composer.startReplaceableGroup(-1259282806)
            // Popular products get 8 units of space above them and others get 20.
            for (product in products) {
                LayoutWidgets.spacer(
                    androidx.compose.foundation.layout.c_2.f(modifierBase, if (product.isPopular) smallSpacing else 20f),
                    composer
                )
                val id = product.id
                // Selection is by id, so a selected product that is a different object with the
                // same id still shows as selected.
                val isSelected = selectedProduct.id == id
                val itemModifier = androidx.compose.foundation.layout.a_2.k(modifierBase, sidePadding, 0.0f, 2)
                val onSelect = SelectProductAction(8, events, product)
                // change bits 70 are passed. ProductItem shifts them by 3, and none land in
                // ProductCard's onSelect slot, so the card compares onSelect itself.
                ProductItem(itemModifier, product, isSelected, state.isSubscriber, onSelect, composer, 70)
            }
            composer.end(false)
            LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, 24f), composer)
            val bannerModifier = androidx.compose.foundation.layout.a_2.k(modifierBase, sidePadding, 0.0f, 2)
            composer.startReplaceableGroup(-1259262129)
            // Reads the events bits 4 to 6. With changed 8 from the screen, (0 xor 0x30) = 48 >
            // 32, so the events are compared. A slot of 0x20 forces a rebuild and a slot of 0x10
            // reuses the action.
            val eventsChanged = ((changed and 0x70) xor 0x30) > 32 && composer.changed(events) ||
                    (changed and 0x30) == 32
            var remembered = composer.rememberedValue()
            if (eventsChanged || remembered === ComposerCompanion.empty) {
                remembered = ViewModelAction(4, events)
                composer.updateRememberedValue(remembered)
            }
            val onBannerClick = remembered as Function0<*>
            composer.end(false)
            // change bits 6 mark the modifier slot as already decided; DiscountBanner checks the
            // other parameters itself.
            DiscountBanner(bannerModifier, state.discountPercent, state.isSubscriber, onBannerClick, composer, 6)
            LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, sidePadding), composer)
            val buttonText: StyledString
            // An owned product shows a continue label with no spans.
            if (selectedProduct.existingPurchase != null) {
                composer.startReplaceableGroup(-382258141)
                val label = StringResources.stringResource(R.string.label_continue, composer)
                buttonText = StyledString(label, null, 6)
                composer.end(false)
            } else {
                val isSubscriber = state.isSubscriber
                val price = selectedProduct.price
                // Subscribers see the old price, a space and the new price. The old-price part is
                // struck through, with its start given by w_2.w and its length that of oldPrice.
                if (isSubscriber) {
                    composer.startReplaceableGroup(-382117711)
                    val args = arrayOfNulls<Any>(1)
                    val builder = StringBuilder()
                    val oldPrice = selectedProduct.oldPrice
                    args[0] = ComposeHelpers.concat(builder, oldPrice, " ", price)
                    val label = StringResources.formattedString(R.string.purchase_for, args, composer)
                    val start = w_2.w(label, oldPrice, 0, false, 6)
                    val spans = SingletonLists.listOfOne(
                        StyleRange(
                            SpanStyleSpec(
                                0L, 0L, FontWeightSpec.priceWeight, null, null, null, null, 0L, null, null, null,
                                0L, TextDecorationSpec.lineThrough, null, 61435
                            ), start, oldPrice.length + start
                        )
                    )
                    buttonText = StyledString(label, spans, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-381881522)
                    // Non-subscribers see only the current price, formatted into the purchase
                    // label.
                    val label = StringResources.formattedString(R.string.purchase_for, arrayOf<Any>(price), composer)
                    buttonText = StyledString(label, null, 6)
                    composer.end(false)
                }
            }
            // The purchase click gets the events, the activity and the resolved selected product.
            ComposeFunctions.styledActionButton(
                buttonText,
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), sidePadding, 0.0f, sidePadding, 28f, 2
                ), false, null, PurchaseClick(events, activity, selectedProduct, 4), composer, 48, 12
            )
            // Closes the column, then the box, in reverse order of opening.
            ComposeHelpers.endGroups(composer, false, false, true, false)
            ComposeHelpers.endGroups(composer, false, false, false, true)
            composer.end(false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AvatarPaymentRestart(state, events, changed, 1)
            }
        }

        @JvmStatic
        fun DiscountBanner(
            modifier: Modifier,
            discountPercent: Int,
            isSubscriber: Boolean,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            // Shows the discount card. Subscribers see a fixed message, while non-subscribers get
            // a clickable card with the offer and a see-all link.
            composer.startRestartGroup(-552637816)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInt(discountPercent)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isSubscriber)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // Same skip test as the other four-parameter composables.
            if ((dirty and 0x16db) == 1170 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.centerHorizontally
                val center = Arrangements.center
                composer.startReplaceableGroup(-1934835283)
                val sized = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.f(modifier, 100f), 1.0f
                )
                val accent = AppColors.accentColor
                // The card background is the accent color at 13% alpha, drawn and clipped with the
                // same 16-unit rounded shape.
                val background = ColorValue.withAlpha(accent, 0.13f)
                val cornerRadius = 16f
                val clipped = ClipModifiers.clip(
                    androidx.compose.foundation.a_2.b(sized, background, RoundedShapes.rounded(cornerRadius)),
                    RoundedShapes.rounded(cornerRadius)
                )
                val modifierBase = EmptyModifier.instance
                val bannerModifier: Modifier
                // Only non-subscribers get a click handler, so a subscriber's card ignores taps.
                if (!isSubscriber) {
                    composer.startReplaceableGroup(-1686300027)
                    // The click action is rebuilt when onClick's bits read 2048, meaning changed,
                    // or on first composition.
                    val onClickChanged = (dirty and 0x1c00) == 2048
                    var remembered = composer.rememberedValue()
                    if (onClickChanged || remembered === ComposerCompanion.empty) {
                        remembered = ClickAction(onClick, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickHandler = remembered as Function0<*>
                    composer.end(false)
                    bannerModifier = clipped.then(androidx.compose.foundation.a_2.e(modifierBase, clickHandler))
                } else {
                    bannerModifier = clipped.then(modifierBase)
                }
                composer.end(false)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(center, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.getCurrentCompositionLocalMap()
                val factory = NodeSetters.factory
                val content = LayoutMaterializer.materializerOf(bannerModifier)
                if (composer.applier !is Applier) {
                    RuntimeFunctions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setUpdater(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                RuntimeFunctions.setUpdater(locals, NodeSetters.setLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                // The subscriber message opens with a fixed glyph string, and the formatted
                // percent is highlighted inside it.
                if (isSubscriber) {
                    composer.startReplaceableGroup(-735639467)
                    TextComposables.text(
                        "\ud83d\ude0d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                    val args = arrayOfNulls<Any>(1)
                    val percent = StringResources.formattedString(
                        R.string.percent_discount, arrayOf<Any>(discountPercent), composer
                    )
                    args[0] = percent
                    val message = StringResources.formattedString(R.string.you_got_discount_as_subscriber, args, composer)
                    val textModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
                    val bodyStyle = (composer.consume(TypographyLocal.local) as Typography).bodyText
                    TextComposables.styledText(
                        highlightSubstring(message, percent), textModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlignSpec(3), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 130556
                    )
                    composer.end(false)
                } else {
                    // Non-subscribers get one styled string: a fixed glyph prefix, then the
                    // message with the percent highlighted at 15 sp, then a see-all line in the
                    // accent color.
                    composer.startReplaceableGroup(-735220781)
                    val args = arrayOfNulls<Any>(1)
                    val percent = StringResources.formattedString(R.string.percent_off, arrayOf<Any>(discountPercent), composer)
                    args[0] = percent
                    val message = StringResources.formattedString(R.string.get_up_discount_with_sub, args, composer)
                    val textModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), cornerRadius, 0.0f, 2
                    )
                    val typographyLocal = TypographyLocal.local
                    val style = TextStyleSpec.copy(
                        (composer.consume(typographyLocal) as Typography).bodyText, 0L, Units.sp(15), null, null, 0L,
                        null, 0, 0L, null, null, 16777213
                    )
                    val emoji = StyledString("\ud83d\udd25", null, 6)
                    val highlighted = highlightSubstring(message, percent)
                    val builder = StyledStringBuilder(emoji)
                    builder.append(highlighted)
                    TextComposables.styledText(
                        builder.build(), textModifier, 0L, 0L, null, null, null, 0L, null, TextAlignSpec(3), 0L, 0,
                        false, 0, 0, null, null, style, composer, 48, 0, 130556
                    )
                    LayoutWidgets.spacer(androidx.compose.foundation.layout.c_2.f(modifierBase, 8f), composer)
                    val seeAllModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
                    val seeAllStyle = TextStyleSpec.copy(
                        (composer.consume(typographyLocal) as Typography).actionText, accent, Units.sp(15), null, null,
                        0L, null, 0, 0L, null, null, 16777212
                    )
                    TextComposables.text(
                        StringResources.stringResource(R.string.see_all, composer), seeAllModifier, 0L, 0L, null, null,
                        null, 0L, null, TextAlignSpec(3), 0L, 0, false, 0, 0, null, seeAllStyle, composer, 48, 0, 65020
                    )
                    composer.end(false)
                }
                ComposeHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DiscountBannerRestart(modifier, discountPercent, isSubscriber, onClick, changed)
            }
        }

        @JvmStatic
        fun ProductItem(
            modifier: Modifier,
            product: AvatarProduct,
            isSelected: Boolean,
            showOldPrice: Boolean,
            onSelect: SelectProductAction,
            composer: Composer,
            changed: Int
        ) {
            // Wraps a ProductCard in a box and adds a badge at the top end for popular products.
            composer.startRestartGroup(1018857584)
            val modifierBase = EmptyModifier.instance
            val boxModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.getCurrentCompositionLocalMap()
            val factory = NodeSetters.factory
            val content = LayoutMaterializer.materializerOf(boxModifier)
            if (composer.applier !is Applier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setUpdater(boxPolicy, NodeSetters.setMeasurePolicy, composer)
            RuntimeFunctions.setUpdater(locals, NodeSetters.setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val popular = product.isPopular
            val cardModifier = androidx.compose.foundation.layout.a_2.m(
                modifier, 0.0f, if (popular) 16f else 0f, 0.0f, 0.0f, 13
            )
            // Popular products use the highlight color for their card and others use the accent
            // color.
            val color = if (popular) AppColors.highlightColor else AppColors.accentColor
            // Shifting by 3 maps this method's slots onto ProductCard's: isSelected moves from
            // bits 7 to 9 to 10 to 12, showOldPrice to 13 to 15 and onSelect to 16 to 18. 0x40 is
            // added to the product slot.
            val shifted = changed shl 3
            ProductCard(
                cardModifier, product, color, isSelected, showOldPrice, onSelect, composer,
                (shifted and 0x1c00) or 0x40 or (0xe000 and shifted) or (shifted and 0x70000)
            )
            composer.startReplaceableGroup(-2133270541)
            // The badge is 30 high with corners rounded by 16, and shows the most-popular label at
            // 11 sp.
            if (popular) {
                val badgeHeight = androidx.compose.foundation.layout.c_2.f(modifierBase, 30f)
                val radius = 16f
                val badgeModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(
                            boxScope.a(
                                androidx.compose.foundation.layout.a_2.m(badgeHeight, 0.0f, 0.0f, radius, 0.0f, 11),
                                Alignments.topEnd
                            ), RoundedShapes.roundedCorners(radius, radius, 0.0f, radius, 4)
                        ), AppColors.highlightColor, Shapes.rectangle
                    ), 12f, 6f
                )
                TextComposables.text(
                    StringResources.stringResource(R.string.most_popular, composer), badgeModifier, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(
                        (composer.consume(TypographyLocal.local) as Typography).titleText, AppColors.baseColor,
                        Units.sp(11), null, null, 0L, null, 0, 0L, null, null, 16777212
                    ), composer, 0, 0, 65532
                )
            }
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProductItemRestart(modifier, product, isSelected, showOldPrice, onSelect, changed)
            }
        }

        @JvmStatic
        fun ProductCard(
            modifier: Modifier,
            product: AvatarProduct,
            color: ColorValue,
            isSelected: Boolean,
            showOldPrice: Boolean,
            onSelect: SelectProductAction,
            composer: Composer,
            changed: Int
        ) {
            // Draws one selectable product row: a radio button, the avatar and style counts, and
            // the prices when the product is not yet owned.
            composer.startRestartGroup(1343100355)
            val cornerRadius = 16f
            val shape = RoundedShapes.rounded(cornerRadius)
            val centerVertically = Alignments.centerVertically
            val sized = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 80f
            )
            val background: ColorValue
            // Selected cards get the product color at 15% alpha, and unselected cards a
            // transparent background.
            if (isSelected) {
                background = ColorValue.withAlpha(color, 0.15f)
            } else {
                background = ColorValue.transparent
            }
            // The border is 1 wide, in the product color when selected and the border color
            // otherwise, and is clipped to the same rounded shape.
            val cardModifier = ClipModifiers.clip(
                borderWithColor(
                    androidx.compose.foundation.a_2.b(sized, background, shape), 1f,
                    if (isSelected) color else AppColors.borderColor, shape
                ), shape
            )
            composer.startReplaceableGroup(1745991333)
            // Reads the onSelect bits 16 to 18. From AvatarPaymentContent they are 0, so (0 xor
            // 0x30000) > 0x20000 and onSelect is compared. A slot value of 0x20000 forces a
            // rebuild without comparing.
            val selectChanged = ((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(onSelect) ||
                    (changed and 0x30000) == 131072
            var remembered = composer.rememberedValue()
            if (selectChanged || remembered === ComposerCompanion.empty) {
                remembered = ClickAction(onSelect, 2)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.end(false)
            val clickable = androidx.compose.foundation.a_2.e(cardModifier, onClick)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.getCurrentCompositionLocalMap()
            val factory = NodeSetters.factory
            val rowContent = LayoutMaterializer.materializerOf(clickable)
            val validApplier = composer.applier is Applier
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.setUpdater(rowPolicy, setMeasurePolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeFunctions.setUpdater(rowLocals, setLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            val rowScope = RowScope.instance
            val modifierBase = EmptyModifier.instance
            // (changed shr 9) and 0xe moves isSelected's bits 10 to 12 down to 1 to 3, and
            // (changed shr 12) and 0x70 moves onSelect's bits 16 to 18 down to 4 to 6.
            RadioButtons.radioButton(
                isSelected, onSelect, androidx.compose.foundation.layout.a_2.m(modifierBase, 0f, 0.0f, 0.0f, 0.0f, 14),
                false, null, rememberSwitchColors(color, AppColors.borderColor, composer, 4), composer,
                ((changed shr 9) and 0xe) or 0x180 or ((changed shr 12) and 0x70), 24
            )
            // The text column takes the remaining width between the radio button and the price
            // column.
            val weighted = RowScope.weight(rowScope, modifierBase)
            composer.startReplaceableGroup(-483455358)
            val top = Arrangements.top
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnContent = LayoutMaterializer.materializerOf(weighted)
            if (!validApplier) {
                RuntimeFunctions.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeFunctions.setUpdater(columnPolicy, setMeasurePolicy, composer)
            RuntimeFunctions.setUpdater(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
            val variationArgs = arrayOfNulls<Any>(2)
            val countArgs = arrayOfNulls<Any>(1)
            val avatarCount = product.avatarCount
            countArgs[0] = avatarCount
            val countText = StringResources.formattedString(R.string.n_unique_avatars, countArgs, composer)
            val typographyLocal = TypographyLocal.local
            val headline = (composer.consume(typographyLocal) as Typography).headlineText
            // The count line shrinks between 16 and 12 sp to fit in at most 2 lines.
            LayoutWidgets.autoSizeText(
                countText, FontSizeRange(Units.sp(12), Units.sp(16)),
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), 0L, null, null, null, 0L, null, null,
                0L, 2, false, 1, headline, composer, 384, 3120
            )
            variationArgs[0] = avatarCount
            variationArgs[1] = product.styleCount
            val variationText = StringResources.formattedString(R.string.n_variation_of_n_style, variationArgs, composer)
            val description = (composer.consume(typographyLocal) as Typography).descriptionText
            LayoutWidgets.autoSizeText(
                variationText, FontSizeRange(Units.sp(12), Units.sp(14)),
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), 0L, null, null, null, 0L, null, null,
                0L, 2, false, 1, description, composer, 384, 3120
            )
            ComposeHelpers.endGroups(composer, false, true, false, false)
            composer.startReplaceableGroup(-1986476436)
            // Owned products show no price column.
            if (product.existingPurchase == null) {
                val priceModifier = androidx.compose.foundation.layout.a_2.k(modifierBase, cornerRadius, 0.0f, 2)
                val end = Alignments.end
                composer.startReplaceableGroup(-483455358)
                val pricePolicy = ColumnLayouts.columnMeasurePolicy(top, end, composer)
                composer.startReplaceableGroup(-1323940314)
                val priceKeyHash = composer.compoundKeyHash
                val priceLocals = composer.getCurrentCompositionLocalMap()
                val priceContent = LayoutMaterializer.materializerOf(priceModifier)
                if (!validApplier) {
                    RuntimeFunctions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setUpdater(pricePolicy, setMeasurePolicy, composer)
                RuntimeFunctions.setUpdater(priceLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != priceKeyHash) {
                    ComposeHelpers.applyKeyHash(priceKeyHash, composer, priceKeyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(0, priceContent, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-244115727)
                // The struck-through old price appears only when showOldPrice is set;
                // AvatarPaymentContent passes isSubscriber here.
                if (showOldPrice) {
                    val oldPriceStyle = TextStyleSpec.copy(
                        (composer.consume(typographyLocal) as Typography).descriptionText, 0L, 0L, null, null, 0L,
                        TextDecorationSpec.lineThrough, 0, 0L, null, null, 16773119
                    )
                    TextComposables.text(
                        product.oldPrice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        oldPriceStyle, composer, 0, 0, 65534
                    )
                }
                composer.end(false)
                val priceStyle = (composer.consume(typographyLocal) as Typography).headlineText
                TextComposables.text(
                    product.price, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    priceStyle, composer, 0, 0, 65534
                )
                ComposeHelpers.endGroups(composer, false, true, false, false)
            }
            ComposeHelpers.endGroups(composer, false, false, true, false)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProductCardRestart(modifier, product, color, isSelected, showOldPrice, onSelect, changed)
            }
        }

        /**
         * Same structure as AvatarPaymentScreen but for the paywall view model and content, with a
         * screen tracker effect added after the error dialog.
         */
        @JvmStatic
        fun PaywallScreen(navController: NavController, viewModel: AvatarPaywallViewModel?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-282922167)
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwners.current(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ComposeSupport.hiltFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else EmptyExtras.instance
            val created = ComposeSupport.viewModel(AvatarPaywallViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            val screenViewModel = created as AvatarPaywallViewModel
            val context = composer.consume(PlatformLocals.context) as Context
            RuntimeFunctions.launchedEffect(
                "side-effects_key",
                PaywallEffects(screenViewModel, context, navController, null),
                composer
            )
            val state = screenViewModel.state.getValue() as PaywallState
            PaywallContent(state, ViewModelEvents(screenViewModel), composer, 8)
            val error = state.error
            if (error != null) {
                composer.startReplaceableGroup(391221358)
                val onDismiss = DismissErrorAction(screenViewModel, 8)
                composer.startReplaceableGroup(289718764)
                val textRes = error.textRes
                val text: String
                if (textRes != null) {
                    val args = (error.textArgs as Collection<String>).toTypedArray()
                    text = StringResources.formattedString(textRes, args.copyOf(), composer)
                } else {
                    text = error.text ?: ""
                }
                composer.end(false)
                composer.startReplaceableGroup(289724184)
                val detailsRes = error.detailsRes
                val details: String
                if (detailsRes != null) {
                    details = StringResources.stringResource(detailsRes, composer)
                } else {
                    details = error.details ?: ""
                }
                composer.end(false)
                // The icon and change bits are 0, so the dialog shows its default icon.
                MessageDialog(onDismiss, 0, text, details, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceableGroup(391776754)
                composer.end(false)
            }
            // The tracker effect is remembered and recreated only when the tracker instance
            // changes.
            val tracker = ScreenTrackers.rememberTracker(composer)
            val effectKey = Unit
            composer.startReplaceableGroup(289735501)
            val trackerChanged = composer.changed(tracker)
            var remembered = composer.rememberedValue()
            if (trackerChanged || remembered === ComposerCompanion.empty) {
                remembered = TrackerEffect(tracker, 1)
                composer.updateRememberedValue(remembered)
            }
            val effect = remembered as Function1<*, *>
            composer.end(false)
            // Keyed by Unit, so the key is the same on every recomposition.
            RuntimeFunctions.disposableEffect(effectKey, effect, composer)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(navController, screenViewModel, changed, 16)
            }
        }

        /**
         * Shows the privacy and terms links separated by a conjunction. Each link sends its own
         * action through the events.
         */
        @JvmStatic
        fun PolicyLinks(events: ViewModelEvents, composer: Composer, changed: Int) {
            composer.startRestartGroup(-259642199)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(events)) 4 else 2) or changed
            } else {
                changed
            }
            // Mask 0xb and result 2 mean events reads unchanged and bit 0 is clear, so the row is
            // skipped.
            if ((dirty and 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifierBase = EmptyModifier.instance
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
                val center = Arrangements.center
                val centerVertically = Alignments.centerVertically
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowLayouts.rowMeasurePolicy(center, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.getCurrentCompositionLocalMap()
                val factory = NodeSetters.factory
                val content = LayoutMaterializer.materializerOf(rowModifier)
                if (composer.applier !is Applier) {
                    RuntimeFunctions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.setUpdater(rowPolicy, NodeSetters.setMeasurePolicy, composer)
                RuntimeFunctions.setUpdater(locals, NodeSetters.setLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.invokeContent(0, content, SkippableUpdater(composer), composer, 2058660585)
                val rowScope = RowScope.instance
                // The privacy and terms links each take an equal weighted share of the row, with
                // the conjunction between them.
                val privacyModifier = RowScope.weight(rowScope, modifierBase)
                val privacy = StringResources.stringResource(R.string.privacy, composer)
                composer.startReplaceableGroup(-1123658325)
                val eventsDirty = dirty and 0xe
                // Actions are rebuilt only when the events bits read 4, meaning changed, or on
                // first composition.
                val privacyChanged = eventsDirty == 4
                var rememberedPrivacy = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (privacyChanged || rememberedPrivacy === empty) {
                    rememberedPrivacy = ViewModelAction(2, events)
                    composer.updateRememberedValue(rememberedPrivacy)
                }
                val onPrivacy = rememberedPrivacy as Function0<*>
                composer.end(false)
                // The privacy link uses alignment value 6 and the terms link 5, passed through to
                // LinkText with change bits 0.
                LinkText(privacyModifier, privacy, 6, onPrivacy, composer, 0)
                val linkStyle = (composer.consume(TypographyLocal.local) as Typography).linkText
                val color = AppColors.secondaryTextColor
                val weight = FontWeightSpec.linkWeight
                val style = TextStyleSpec.copy(
                    linkStyle, color, Units.sp(14), weight, null, 0L, null, 0, 0L, null, null, 16777208
                )
                TextComposables.text(
                    StringResources.stringResource(R.string.and, composer),
                    androidx.compose.foundation.layout.a_2.i(modifierBase, 8f), 0L, 0L, null, null, null, 0L, null,
                    TextAlignSpec(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020
                )
                val termsModifier = RowScope.weight(rowScope, modifierBase)
                val terms = StringResources.stringResource(R.string.terms, composer)
                composer.startReplaceableGroup(-1123643954)
                val termsChanged = eventsDirty == 4
                var rememberedTerms = composer.rememberedValue()
                if (termsChanged || rememberedTerms === empty) {
                    rememberedTerms = ViewModelAction(3, events)
                    composer.updateRememberedValue(rememberedTerms)
                }
                val onTerms = rememberedTerms as Function0<*>
                composer.end(false)
                LinkText(termsModifier, terms, 5, onTerms, composer, 0)
                ComposeHelpers.endGroups(composer, false, true, false, false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-runs the links with the same events.
                scope.block = LinksRestart(events, changed, 7)
            }
        }
    }
}
