/*
 * Validates a metadata input buffer and hands it to the parser a subclass supplies; a companion
 * object holds helpers for the UI, text formatting, animation parsing, windows and storage.
 * EventInputBar builds an input bar through direct GroupComposer calls: a column holding a header
 * row (title and dice button), a spacer, a box (text field and clear button) and an optional hint.
 * Each layout node follows the same order: open groups, create or reuse the node, set its measure
 * policy, locals and key hash, run its modifier content, then its children. Click and edit lambdas
 * are kept in composer slots and rebuilt only when the change bits or composer.changed report new
 * inputs. The Lottie helpers parse keyframe lists into AnimatableValue or AnimatableBoolean, and
 * the split-value variant aligns the positions of each keyframe's start and end values.
 */
package app.ui.generation

import alledor.state.AlleDorState
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.media3.common.Metadata
import animatable.AnimatableBoolean
import animatable.AnimatableValue
import app.ads2.AdEventHandler
import app.ads2.IconComposables
import app.callbacks2.ActionLambda
import app.paywall.SelectCallbackLambda
import app.theme.AppColors
import app.theme.AppTextStyles
import app.ui.dispatch.ActionInvoker
import app.callbacks2.ComposableContentLambda
import app.ui6.ComponentContainer
import app.ui6.StringResources
import app.util.BufferChecks
import com.quarefen.magicapp.R
import com.google.android.gms.common.internal.Preconditions
import compat.WindowHelper
import components.Component
import components.ComponentHolder
import focus.FocusHandle
import frames.Continuation2
import graphics.PaintUtils
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger
import json.JsonDocument
import json.JsonInput
import keyframes.Keyframe
import layouts.Arrangements
import layouts.BoxMeasurer
import layouts.ColumnMeasurePolicy
import layouts.RowPolicy
import layouts.RowScopeHolder
import material.FieldColorDefaults
import material.IconButtons
import material.TextFields
import material.TextUtils2
import measure.ComposeNodeFactory
import metadata.MetadataInput
import model.SplitValue
import modifiers.Alignments
import modifiers.EmptyModifier
import parsers.KeyframeListParser
import parsers.ValueParsers
import runtime.ComposeApplier
import runtime.ComposerUtils
import runtime.EmptyMarker
import runtime.GroupComposer
import runtime.UpdaterScope
import screens.DetailScreens
import shapes.RoundedShapes
import app.ui3.ShareUtils
import textstyle.TextFlags
import textstyle.TextOptions
import uinode.NodeAppliers
import util.BuilderHashUtil
import utils.StreamCloser
import valueparsers.SplitValueParser

/**
 * Subclasses implement parseMetadata, and callers go through decodeMetadata, which checks the
 * buffer first.
 */
abstract class MetadataDecoder {
    /**
     * Parses [buffer], the buffer of [input], and returns the corresponding [Metadata].
     */

    abstract fun parseMetadata(input: MetadataInput, buffer: ByteBuffer): Metadata

    /**
     * The buffer position must be zero, it must be backed by an array, and the array offset must
     * be zero.
     */
    fun decodeMetadata(input: MetadataInput): Metadata {
        val buffer = input.buffer
        buffer.javaClass
        // Together these conditions make position i of the buffer equal index i of its backing
        // array, which is the layout parseMetadata receives.
        BufferChecks.checkArgument(
            (buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        )
        return parseMetadata(input, buffer)
    }


    companion object {


        /**
         * The bits of changed are tested per parameter: those under mask 0xe go with
         * composer.changed(onEventSent), and those under 0x380 with
         * composer.changed(focusRequester). Traced for onEventSent: changed = 0 gives changedBits
         * 6, which is above 4, so the composer is asked. changed = 2 gives 4, and since (2 and 6)
         * != 4 the remembered lambda is kept. changed = 4 forces a rebuild.
         */
        fun EventInputBar(
            onEventSent: AdEventHandler,
            state: AlleDorState,
            focusRequester: FocusHandle,
            composer: GroupComposer,
            changed: Int
        ) {
            // Opened here and closed by endRestartGroup at the end; every group opened in between
            // must be closed in order.
            composer.startRestartGroup(-1569976675)
            val modifier = EmptyModifier.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            val wrapped = androidx.compose.foundation.layout.c_2.o(fillWidth, null, 3)
            // The same 16f is reused below as the start padding of the hint.
            val padding = 16f
            val padded = androidx.compose.foundation.layout.a_2.i(wrapped, padding)

            // Column holding the header row, the spacer and the input box
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnMeasurePolicy.columnPolicy(
                Arrangements.columnArrangement,
                Alignments.columnAlignment,
                composer
            )
            // This is the first use of the node sequence that the row and the box repeat below.
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val nodeFactory = NodeAppliers.nodeFactory
            val columnContent = ComposeNodeFactory.materialize(padded)
            // Computed once and reused by the row and box checks. If the applier is not a
            // ComposeApplier, invalidApplier is called and an exception is thrown before any node
            // is emitted.
            val hasApplier = composer.applier is ComposeApplier
            if (!hasApplier) {
                ComposerUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node is created from nodeFactory; otherwise the node already
            // in this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = NodeAppliers.measurePolicySetter
            ComposerUtils.updateNode(columnPolicy, measurePolicySetter, composer)
            val localMapSetter = NodeAppliers.localMapSetter
            ComposerUtils.updateNode(columnLocals, localMapSetter, composer)
            val keyHashSetter = NodeAppliers.keyHashSetter
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                BuilderHashUtil.applyKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter)
            }
            // Runs the content lambda from materialize(padded) before the children are emitted.
            columnContent.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Header row: title and the first icon button
            val rowModifier = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.c_2.e(modifier, 1f),
                null,
                3
            )
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicy.rowPolicy(
                Arrangements.rowArrangement,
                Alignments.rowAlignment,
                composer
            )
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowContent = ComposeNodeFactory.materialize(rowModifier)
            if (!hasApplier) {
                ComposerUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.updateNode(rowPolicy, measurePolicySetter, composer)
            ComposerUtils.updateNode(rowLocals, localMapSetter, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                BuilderHashUtil.applyKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter)
            }
            // The row's modifier content runs before the title and the button are emitted into it.
            rowContent.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val titleModifier = RowScopeHolder.fillRemaining(RowScopeHolder.INSTANCE, modifier)
            val title = StringResources.getString(R.string.enter_text, composer)
            val typography = AppTextStyles.typography
            val titleStyle = typography.labelStyle
            TextUtils2.text(
                title,
                titleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextOptions(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                65020
            )
            composer.startReplaceableGroup(1844859116)
            val changedBits = (changed and 0xe) xor 6
            val diceChanged = changedBits > 4 && composer.changed(onEventSent) || (changed and 6) == 4
            // The slot holds the lambda from the previous composition; EmptyMarker.EMPTY means
            // none has been stored yet.
            var diceAction = composer.rememberedValue()
            val empty = EmptyMarker.EMPTY
            if (diceChanged || diceAction === empty) {
                diceAction = ActionLambda(21, onEventSent)
                composer.updateRememberedValue(diceAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDiceClick = diceAction as () -> Unit
            // Closes the group opened for remembering the dice lambda, before the button is
            // emitted.
            composer.end(false)
            IconButtons.iconButton(
                onDiceClick,
                null,
                false,
                null,
                IconComposables.diceIconComposable,
                composer,
                24576,
                14
            )
            BuilderHashUtil.endGroups(composer, false, true, false, false)
            DetailScreens.spacer(androidx.compose.foundation.layout.c_2.f(modifier, 2f), composer)

            // Box with the text field and the clear button
            val boxAlignment = Alignments.boxAlignment
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxMeasurer.boxPolicy(boxAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxContent = ComposeNodeFactory.materialize(modifier)
            if (!hasApplier) {
                ComposerUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.updateNode(boxPolicy, measurePolicySetter, composer)
            ComposerUtils.updateNode(boxLocals, localMapSetter, composer)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                BuilderHashUtil.applyKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
            }
            boxContent.invoke(UpdaterScope(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The field shows state.searchInput, and each edit is passed to the remembered lambda
            // that wraps onEventSent.
            val searchInput = state.searchInput
            val shape = RoundedShapes.percent(15)
            val colors = FieldColorDefaults.colors(AppColors.primaryText, AppColors.primaryText, composer, 2097055)
            val fieldModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.a_2.b(
                            modifier, AppColors.fieldBackground,
                            PaintUtils.defaultShape
                        ), 90f, 1
                    ),
                    focusRequester
                ), 1f
            )
            composer.startReplaceableGroup(1844871413)
            // The same test as for the dice lambda, repeated in its own group, because each
            // remembered value has its own slot.
            val inputChanged = changedBits > 4 && composer.changed(onEventSent) || (changed and 6) == 4
            var inputAction = composer.rememberedValue()
            if (inputChanged || inputAction === empty) {
                inputAction = SelectCallbackLambda(4, onEventSent)
                composer.updateRememberedValue(inputAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = inputAction as (Any?) -> Unit
            composer.end(false)
            TextFields.textField(
                searchInput,
                onValueChange,
                fieldModifier,
                false,
                false,
                null,
                null,
                IconComposables.placeholderComposable,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                shape,
                colors,
                composer,
                12582912,
                0
            )
            val spacing = 8f
            val clearModifier = androidx.compose.foundation.layout.a_2.g(modifier, 6f, spacing)
            composer.startReplaceableGroup(1844894772)
            // both sides are evaluated, as each may register a change
            val clearChanged =
                (changedBits > 4 && composer.changed(onEventSent) || (changed and 6) == 4) or
                        (((changed and 0x380) xor 0x180) > 256 && composer.changed(focusRequester) ||
                                (changed and 0x180) == 256)
            // The clear lambda captures both onEventSent and focusRequester, so a change in either
            // one rebuilds it. For example, changed = 0x100 makes (changed and 0x180) == 256 and
            // forces a rebuild without asking the composer.
            var clearAction = composer.rememberedValue()
            if (clearChanged || clearAction === empty) {
                clearAction = ActionInvoker(17, onEventSent, focusRequester)
                composer.updateRememberedValue(clearAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClearClick = clearAction as () -> Unit
            composer.end(false)
            IconButtons.iconButton(
                onClearClick,
                clearModifier,
                false,
                null,
                IconComposables.clearIconComposable,
                composer,
                24624,
                12
            )
            BuilderHashUtil.endGroups(composer, false, true, false, false)
            // The group is opened whether or not the hint shows, so the slot layout stays the same
            // when validPrompt flips.
            composer.startReplaceableGroup(-582126872)
            // The hint is shown only while state.validPrompt is true; it reuses the 16f start
            // padding and the 8f spacing as its top padding.
            if (state.validPrompt) {
                val hintModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.m(modifier, padding, spacing, 0f, 0f, 12),
                    1f
                )
                TextUtils2.text(
                    StringResources.getString(
                        R.string.enter_description,
                        composer
                    ),
                    hintModifier,
                    AppColors.hintColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextOptions(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.hintStyle,
                    composer,
                    432,
                    0,
                    65016
                )
            }
            BuilderHashUtil.endGroups(composer, false, false, true, false)
            composer.end(false)
            // When a scope is returned, it gets a lambda holding the same arguments, so the bar
            // can be recomposed on its own.
            val scope = composer.endRestartGroup()
            scope?.block = ComposableContentLambda(onEventSent, state, focusRequester, changed, 19)
        }


        /**
         * ORs the bits of every flag together, so an empty list gives TextFlags(0), and flags with
         * bits 1 and 4 give 5.
         */
        fun combineFlags(list: List<TextFlags>): TextFlags {
            var bits = 0
            for (i in list.indices) {
                val flags = list[i]
                bits = bits or flags.bits
            }
            return TextFlags(bits)
        }
        /**
         * Unwraps holders recursively until it reaches a Component, then casts it; cast throws
         * ClassCastException if the component is not of componentClass. Anything that is neither a
         * Component nor a ComponentHolder throws IllegalStateException.
         */
        fun findComponent(holder: Any, componentClass: Class<*>): Any? {
            if (holder is Component) {
                return componentClass.cast(holder)
            } else if (holder is ComponentHolder) {
                return findComponent(holder.getComponent(), componentClass)
            }
            throw IllegalStateException(
                "Given component holder " + holder.javaClass + " does not implement " + Component::class.java + " or " + ComponentHolder::class.java
            )
        }
        fun hashLong(value: Long): Int {
            // Folds the high word into the low word: 0x1_0000_0001 xor 0x1 is 0x1_0000_0000, which
            // toInt turns into 0.
            return (value xor value.ushr(32)).toInt()
        }

        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>

            // turn every argument into its string form, never letting toString() fail the call
            for (i in args.indices) {
                val arg = args[i]
                args[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        // If toString throws, the exception is logged and the argument becomes
                        // "<ClassName@hexIdentityHash threw ExceptionClass>", so the call still
                        // returns a string.
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

// start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            // Only "%s" is recognised; other % sequences are copied unchanged. The builder
            // capacity allows 16 characters per argument.
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                // Stops when the placeholders run out; extra arguments are handled below.
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            // Copies the rest of the template, including any "%s" with no matching argument, so
            // ("%s > %s", 1) gives "1 > %s".
            builder.append(template, templateStart, template.length)

// if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }


        fun createFloatAnimation(
            json: JsonInput,
            composition: com.airbnb.lottie.j_2
        ): AnimatableValue {
            // Float keyframes are parsed with scale 1.0 and wrapped as an AnimatableValue.
            return AnimatableValue(
                KeyframeListParser.parse(
                    json, composition, 1.0f,
                    ValueParsers.floatParser, false
                ), 0
            )
        }

        fun createBooleanAnimation(
            json: JsonDocument,
            composition: com.airbnb.lottie.j_2,
            scaled: Boolean
        ): AnimatableBoolean {
            return AnimatableBoolean(
                KeyframeListParser.parse(
                    json, composition,
                    if ((scaled)) StreamCloser.displayScale() else 1.0f, ValueParsers.booleanParser, false
                ), 5
            )
        }

        /**
         * When a keyframe's start and end values have different position counts, both are rebuilt
         * on the sorted union of their positions without duplicates. For example, start [0, 0.5,
         * 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1], then dedupe to [0, 0.5, 1]. Keyframes with
         * equal counts or a null value are kept as they are.
         */
        fun createSplitDimensionKeyframes(
            json: JsonInput,
            composition: com.airbnb.lottie.j_2,
            dimension: Int
        ): AnimatableValue {
            val parser = SplitValueParser()
            parser.dimension = dimension
            val keyframes = KeyframeListParser.parse(json, composition, 1.0f, parser, false)
            for (i in 0..<keyframes.size) {
                var keyframe = keyframes[i] as Keyframe
                val start = keyframe.startValue as SplitValue?
                val end = keyframe.endValue as SplitValue?
                if (start != null && end != null) {
                    val aXValues = start.positions
                    val aYValues = end.positions
                    if (aXValues.size != aYValues.size) {
                        val xScore = aXValues.size
                        val yScore = aYValues.size
                        val scores = FloatArray(xScore + yScore)
                        System.arraycopy(aXValues, 0, scores, 0, aXValues.size)
                        System.arraycopy(aYValues, 0, scores, aXValues.size, aYValues.size)
                        Arrays.sort(scores)
                        // Remove duplicated times.
                        var index: Int = 0
                        var i2: Int = 0
                        // NaN compares unequal to every float, so the first sorted position is
                        // always kept.
                        var previousFrame: Float = Float.NaN
                        while (i2 < scores.size) {
                            val t: Float = scores[i2]
                            if (t != previousFrame) {
                                scores[index++] = t
                                previousFrame = scores[i2]
                            }
                            i2++
                        }
                        // Only the first index entries hold unique positions, so the rest of the
                        // array is dropped.
                        val sortedScores = Arrays.copyOfRange(scores, 0, index)
                        val otherXValues = start.withPositions(sortedScores)
                        val otherYValues = end.withPositions(sortedScores)
                        keyframe = keyframe.copyWith(otherXValues, otherYValues)
                    }
                }
                // Written back in every iteration, whether or not the keyframe was rebuilt.
                keyframes[i] = keyframe
            }
            return AnimatableValue(keyframes, 1)
        }

        fun createIntegerAnimation(
            json: JsonInput,
            composition: com.airbnb.lottie.j_2
        ): AnimatableValue {
            return AnimatableValue(
                KeyframeListParser.parse(
                    json, composition, 1.0f,
                    ValueParsers.integerParser, false
                ), 2
            )
        }

        fun createPointAnimation(
            json: JsonInput,
            composition: com.airbnb.lottie.j_2
        ): AnimatableValue {
            return AnimatableValue(
                KeyframeListParser.parse(
                    json, composition,
                    StreamCloser.displayScale(), ValueParsers.pointParser, true
                ), 3
            )
        }


        /** Does nothing with the frame; only requires it to be non-null. */
        fun ignoreFrame(frame: Continuation2) {
        }


        /**
         * Sets whether the window's content fits the system windows.
         * @param window The app's window.
         * @param decorFits Below API 30, true clears and false sets the layout-stable,
         * layout-hide-navigation and layout-fullscreen flags.
         */
        fun setLightStatusBar(window: Window, decorFits: Boolean) {
            // On API 30 and above, the change is delegated to WindowHelper; the system UI flags
            // below are used only on older versions.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowHelper.setFitsSystemWindows(window, decorFits)
            } else {
                // Fallback for older APIs (pre-Android 11)
                val decorView: View = window.getDecorView()
                var flags: Int = decorView.getSystemUiVisibility()
                // Only the three layout flags change; every other visibility bit is preserved.
                if (decorFits) {
                    flags = flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                } else {
                    flags = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
                decorView.setSystemUiVisibility(flags)
            }
        }


        fun getStorageFromUrl(url: String): com.google.firebase.storage.c_2 {
            val app = ComponentContainer.getInstance()
            Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
            Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
            Preconditions.checkArgument(
                url != null,
                "Null is not a valid value for the Firebase Storage URL."
            )

            if (!url.lowercase().startsWith("gs://")) {
                throw IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.")
            }

            try {
                return com.google.firebase.storage.c_2.c(app, ShareUtils.normalize(url))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse url:$url", e)
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        }


    }
}
