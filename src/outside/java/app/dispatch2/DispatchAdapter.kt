/*
 * Packs many small callbacks into one class, and the integer kind fixed at construction picks what
 * each interface method does. The largest paths turn a Caption into a Bundle and back: apply with
 * kind 22 writes every field plus span and bitmap entries, and kind 21 reads them back, using
 * fallback values for absent keys. Other kinds test cursors, unwrap parser outputs, map track
 * groups, read timed samples, build extractors or components, convert sRGB values and adjust a
 * text selection while a handle is dragged. The only stored field is kind.
 */
package app.dispatch2

import adjust.AdjustmentInput
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import base.Checks
import base.ItemConsumer
import captions.AnnotationSpan
import captions.Caption
import captions.EmphasisSpan
import captions.SpanBundler
import captions.VerticalRunSpan
import collect.FrozenList
import collect.MappedRandomAccessList
import collect.MappedSequentialList
import colorspace.TransferCurve
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import components.ComponentKey
import components.ComponentLookup
import components.InstanceFactory
import components.RegistrarProcessor
import deferred.ProviderHandler
import deferred.ValueProvider
import executors.MainThreadExecutor
import extract.Extractor
import extract.ExtractorFactory
import functional.MappingFunction
import java.io.ByteArrayOutputStream
import java.util.Objects
import java.util.RandomAccess
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Ref
import media.StreamDefaults
import media.TimedSample
import parsers.ParserOutput
import parsers.StreamParser
import playback.GroupSource
import playback.ReleasableHolder
import readers.FrameReader
import results.TaskInput
import results.TaskOutcome
import selection.BoundaryRules
import selection.RefCallback
import selection.SelectionLayout
import selection.SelectionPoint
import selection.SelectionRange
import tags.FrameFilter
import textselect.SelectionMath
import textutil.TextOffsets
import tracks.TrackEntry
import versions.VersionEntry
import versions.VersionPublisher
import versions.VersionRegistry

/**
 * Each overridden method switches on kind, and any kind a method does not list takes that method's
 * else branch. For example, DispatchAdapter(3).apply reads a TimedSample's time, and
 * DispatchAdapter(0).createExtractors returns a FrameReader.
 */
class DispatchAdapter(@JvmField val kind: Int) :
    Converter<Any?, Any?>, TransferCurve, MappingFunction<Any?, Any?>, ExtractorFactory,
    InstanceFactory<Any?>, ItemConsumer<Any?>, RegistrarProcessor, ProviderHandler,
    SuccessContinuation<Any?, Any?>, FrameFilter {

    /**
     * Releases the resource held by the item, so an item of any other type fails the cast with
     * ClassCastException.
     */
    override fun accept(item: Any?) {
        (item as ReleasableHolder).resource.release()
    }

    /**
     * Every branch casts t to the type that branch expects, so passing the wrong type for the kind
     * throws ClassCastException rather than returning null.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            // True only when the cursor reports at least one row; an empty cursor gives false.
            0 -> (t as Cursor).count > 0
            4 -> t as ParserOutput?
            7 -> {
                // The track groups are mapped through a kind-9 adapter, which yields each
                // TrackEntry's value. The RandomAccess check picks the mapped-list wrapper that
                // fits how the source list can be indexed, and the result is passed to
                // FrozenList.copyOf.
                val groups = (t as GroupSource).groups().list
                val mapper = DispatchAdapter(9)
                FrozenList.copyOf(
                    if (groups is RandomAccess) MappedRandomAccessList(groups, mapper)
                    else MappedSequentialList(groups, mapper)
                )
            }
            9 -> (t as TrackEntry).value
            15 -> (t as TimedSample).time
            16 -> (t as TimedSample).payload
            21 -> {
                // Rebuilds a caption from its bundle form.
                val bundle = t as Bundle
                // When the text key is absent, charSequence stays null, span entries are never
                // read, and the Caption is built with null text.
                var charSequence: CharSequence? = bundle.getCharSequence(Caption.KEY_TEXT)
                if (charSequence != null) {
                    // Without a span list the text is kept exactly as stored; a SpannableString is
                    // made only when there are spans to attach.
                    val spanBundles = bundle.getParcelableArrayList<Bundle>(Caption.KEY_SPANS)
                    if (spanBundles != null) {
                        val string = SpannableString.valueOf(charSequence)
                        charSequence = string
                        for (spanBundle in spanBundles) {
                            val start = spanBundle.getInt(SpanBundler.KEY_START)
                            val end = spanBundle.getInt(SpanBundler.KEY_END)
                            val flags = spanBundle.getInt(SpanBundler.KEY_FLAGS)
                            // A missing type reads as -1, which matches no branch below, so that
                            // span entry is skipped silently, as is any unknown type.
                            val type = spanBundle.getInt(SpanBundler.KEY_TYPE, -1)
                            val params = spanBundle.getBundle(SpanBundler.KEY_PARAMS)
                            when (type) {
                                // Types 1 and 2 require a params bundle (params!! throws when it
                                // is absent), and type 1 also requires its text entry. Type 3
                                // needs no params, matching what the kind-22 writer stores for
                                // each type.
                                1 -> string.setSpan(
                                    AnnotationSpan(
                                        Objects.requireNonNull(params!!.getString(AnnotationSpan.KEY_TEXT)),
                                        params.getInt(AnnotationSpan.KEY_POSITION)
                                    ), start, end, flags
                                )
                                2 -> string.setSpan(
                                    EmphasisSpan(
                                        params!!.getInt(EmphasisSpan.KEY_SHAPE),
                                        params.getInt(EmphasisSpan.KEY_FILL),
                                        params.getInt(EmphasisSpan.KEY_POSITION)
                                    ), start, end, flags
                                )
                                3 -> string.setSpan(VerticalRunSpan(), start, end, flags)
                            }
                        }
                    }
                }
                // Each of these reads is null when its key is missing, and a null alignment is
                // passed to Caption as it is.
                val alignment = bundle.getSerializable(Caption.KEY_ALIGNMENT) as Layout.Alignment?
                val rowAlignment = bundle.getSerializable(Caption.KEY_ROW_ALIGNMENT) as Layout.Alignment?
                var bitmap = bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)
                if (bitmap == null) {
                    val byteArray = bundle.getByteArray(Caption.KEY_BITMAP_BYTES)
                    bitmap = if (byteArray != null) {
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    } else {
                        null
                    }
                }
                val line: Float
                val lineType: Int
                // Line and line type are read only as a pair. If either key is missing, both take
                // the fallback values, so a stored line without a type is dropped.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(Caption.KEY_LINE)
                    lineType = bundle.getInt(Caption.KEY_LINE_TYPE)
                } else {
                    // This float fallback is the negative of Float.MAX_VALUE and is paired with
                    // Int.MIN_VALUE for the integer fields; the same pair recurs for every
                    // optional field below.
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                val lineAnchor = if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    bundle.getInt(Caption.KEY_LINE_ANCHOR)
                } else {
                    Int.MIN_VALUE
                }
                val position = if (bundle.containsKey(Caption.KEY_POSITION)) {
                    bundle.getFloat(Caption.KEY_POSITION)
                } else {
                    -3.4028235E38f
                }
                val positionAnchor = if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    bundle.getInt(Caption.KEY_POSITION_ANCHOR)
                } else {
                    Int.MIN_VALUE
                }
                val sizeValue: Float
                val sizeType: Int
                // Like line, the size value and size type are read together or not at all.
                if (bundle.containsKey(Caption.KEY_SIZE_VALUE) && bundle.containsKey(Caption.KEY_SIZE_TYPE)) {
                    sizeValue = bundle.getFloat(Caption.KEY_SIZE_VALUE)
                    sizeType = bundle.getInt(Caption.KEY_SIZE_TYPE)
                } else {
                    sizeValue = -3.4028235E38f
                    sizeType = Int.MIN_VALUE
                }
                val width = if (bundle.containsKey(Caption.KEY_WIDTH)) {
                    bundle.getFloat(Caption.KEY_WIDTH)
                } else {
                    -3.4028235E38f
                }
                val height = if (bundle.containsKey(Caption.KEY_HEIGHT)) {
                    bundle.getFloat(Caption.KEY_HEIGHT)
                } else {
                    -3.4028235E38f
                }
                // colorPresent records whether a real color was read, so the fallback color below
                // can never count as set.
                var colorPresent = true
                val windowColor: Int
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
                } else {
                    windowColor = -16777216
                    colorPresent = false
                }
                // The set flag survives only when the color itself was also stored. For example, a
                // bundle holding the flag true but no color key yields windowColorSet false.
                val windowColorSet = bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) && colorPresent
                val verticalType = if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    bundle.getInt(Caption.KEY_VERTICAL_TYPE)
                } else {
                    Int.MIN_VALUE
                }
                // Unlike the other optional fields, a missing shear falls back to 0.0f.
                val shear = if (bundle.containsKey(Caption.KEY_SHEAR)) bundle.getFloat(Caption.KEY_SHEAR) else 0.0f
                Caption(
                    charSequence, alignment, rowAlignment, bitmap, line, lineType, lineAnchor, position,
                    positionAnchor, sizeType, sizeValue, width, height, windowColorSet, windowColor,
                    verticalType, shear
                )
            }
            22 -> {
                // Writes a caption into its bundle form.
                val caption = t as Caption
                // Every scalar field is written unconditionally below, so a bundle made here
                // always has all the keys that kind 21 checks for.
                val bundle = Bundle()
                val text = caption.text
                if (text != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, text)
                    // Spans are read back only for these three classes, tagged 1, 2 and 3 in the
                    // same order that kind 21 uses when rebuilding them. Other span types on the
                    // text are not written.
                    if (text is Spanned) {
                        val startKey = SpanBundler.KEY_START
                        val list = ArrayList<Bundle>()
                        for (span in text.getSpans(0, text.length, AnnotationSpan::class.java)) {
                            val params = Bundle()
                            params.putString(AnnotationSpan.KEY_TEXT, span.text)
                            params.putInt(AnnotationSpan.KEY_POSITION, span.position)
                            list.add(SpanBundler.bundle(text, span, 1, params))
                        }
                        for (span in text.getSpans(0, text.length, EmphasisSpan::class.java)) {
                            val params = Bundle()
                            params.putInt(EmphasisSpan.KEY_SHAPE, span.shape)
                            params.putInt(EmphasisSpan.KEY_FILL, span.fill)
                            params.putInt(EmphasisSpan.KEY_POSITION, span.position)
                            list.add(SpanBundler.bundle(text, span, 2, params))
                        }
                        val verticalSpans = text.getSpans(0, text.length, VerticalRunSpan::class.java)
                        for (span in verticalSpans) {
                            list.add(SpanBundler.bundle(text, span, 3, null))
                        }
                        // The span list key is written only when at least one span was found, so
                        // plain text round-trips without span entries.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(Caption.KEY_SPANS, list)
                        }
                    }
                }
                bundle.putSerializable(Caption.KEY_ALIGNMENT, caption.alignment)
                bundle.putSerializable(Caption.KEY_ROW_ALIGNMENT, caption.rowAlignment)
                bundle.putFloat(Caption.KEY_LINE, caption.line)
                bundle.putInt(Caption.KEY_LINE_TYPE, caption.lineType)
                bundle.putInt(Caption.KEY_LINE_ANCHOR, caption.lineAnchor)
                bundle.putFloat(Caption.KEY_POSITION, caption.position)
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, caption.positionAnchor)
                bundle.putInt(Caption.KEY_SIZE_TYPE, caption.sizeType)
                bundle.putFloat(Caption.KEY_SIZE_VALUE, caption.sizeValue)
                bundle.putFloat(Caption.KEY_WIDTH, caption.width)
                bundle.putFloat(Caption.KEY_HEIGHT, caption.height)
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet)
                bundle.putInt(Caption.KEY_WINDOW_COLOR, caption.windowColor)
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, caption.verticalType)
                bundle.putFloat(Caption.KEY_SHEAR, caption.shear)
                val bitmap = caption.bitmap
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    // The bitmap is always written as PNG bytes, never as a parcelable. PNG is
                    // lossless, so Android ignores the quality argument of 0. A failed compress is
                    // passed to Checks.verify.
                    Checks.verify(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                    bundle.putByteArray(Caption.KEY_BITMAP_BYTES, stream.toByteArray())
                }
                bundle
            }
            else -> {
                // A TimedSample's time is returned as it is, except for the marker value.
                val time = (t as TimedSample).time
                // The unset-time marker reads as zero.
                if (time == -9223372036854775807L) 0L else time
            }
        }
    }

    /**
     * Each call builds a new one-element array. Kind 5 gives a StreamParser made with 16 and
     * StreamDefaults.DEFAULT; every other kind gives a FrameReader.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            5 -> arrayOf<Extractor>(StreamParser(16, StreamDefaults.DEFAULT))
            else -> arrayOf<Extractor>(FrameReader())
        }
    }

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // Returns the registrar's own component list without filtering or reordering it.
        return registrar.components
    }

    override fun create(container: ComponentLookup): Any? {
        return when (kind) {
            6 -> {
                val key = ComponentKey.of(VersionEntry::class.java)
                // The container is cast to androidx.appcompat.widget.x_2 and queried for all
                // VersionEntry components, which become the publisher's entries.
                val entries = (container as androidx.appcompat.widget.x_2).f(key)
                // The shared VersionRegistry is created lazily. The instance is read again inside
                // the class lock, so two threads that both saw null still create only one
                // registry.
                var registry = VersionRegistry.instance
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                VersionPublisher(entries, registry)
            }
            // Kinds 17, 18 and 19 each take a different ScheduledExecutorService from the
            // ExecutorsRegistrar holders a_4, c and b, and each call uses get() on that holder.
            17 -> ExecutorsRegistrar.a_4.get() as ScheduledExecutorService
            18 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            19 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            else -> {
                val lazyExecutor = ExecutorsRegistrar.a_4
                // Every kind not listed above returns the shared main-thread executor instance.
                MainThreadExecutor.INSTANCE
            }
        }
    }

    // Matches the frame ids "COMM" and "MLLT"; the fourth letter is not checked for major version 2.
    override fun accepts(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // The ids are compared as character codes in order. For example, with majorVersion 3 the
        // ids for 'C','O','M','X' are rejected, while with majorVersion 2 the same ids are
        // accepted.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    /**
     * Does nothing with the provider, so registering this handler has no effect.
     */
    override fun handle(provider: ValueProvider) {
    }

    /**
     * Both branches work on the magnitude and restore the input's sign with copySign, so negative
     * inputs mirror positive ones.
     */
    override fun transform(d: Double): Double {
        when (kind) {
            28 -> {
                // sRGB encoding of a linear value, sign kept.
                var magnitude = if (d < 0.0) -d else d
                val divisor: Double
                // At or above the threshold the power curve applies; below it the value is only
                // divided by 0.0774, which is the same as multiplying by 12.92. For example, 0.002
                // becomes about 0.0258.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(magnitude / divisor, d)
            }
            else -> {
                // sRGB decoding to a linear value, sign kept.
                val magnitude = if (d < 0.0) -d else d
                // For example, 0.5 gives (0.9479 * 0.5 + 0.0521)^2.4, about 0.214, and -0.5 gives
                // about -0.214. Inputs below 0.04045 are divided by 12.92 instead.
                return Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else magnitude * 0.07739938080495357,
                    d
                )
            }
        }
    }

    fun adjust(input: AdjustmentInput): SelectionRange? {
        when (kind) {
            // Selects the whole layout, from the anchor at its start offset to the anchor at its
            // end offset, and marks it crossed when crossStatus is 1.
            24 -> {
                val layout = input.layout as SelectionLayout
                return SelectionRange(
                    layout.anchorAt(layout.startOffset),
                    layout.anchorAt(layout.endOffset),
                    layout.crossStatus() == 1
                )
            }
            // Kinds 25 and 26 differ only in the boundary rule passed to SelectionMath.adjust.
            25 -> return SelectionMath.adjust(input, BoundaryRules.defaultRule)
            26 -> return SelectionMath.adjust(input, BoundaryRules.alternateRule)
            else -> {
                // With no previous selection there is no handle to move, so the default-rule
                // adjustment is used.
                var selection = input.previousSelection as SelectionRange?
                if (selection == null) {
                    selection = SelectionMath.adjust(input, BoundaryRules.defaultRule)
                } else {
                    val layout = input.layout as SelectionLayout
                    val isStartHandle = input.isStartHandle
                    var previousAnchor = selection.end
                    val previousStart = selection.start
                    val moved: SelectionPoint
                    val newStart: SelectionPoint
                    val newEnd: SelectionPoint
                    // Only the dragged handle gets a new anchor and the other end is kept. For the
                    // start handle, previousAnchor is switched to the old start, so the check
                    // below always compares the moved point with that same handle's old point.
                    if (isStartHandle) {
                        moved = SelectionMath.anchorFor(input, layout, previousStart)
                        newStart = moved
                        newEnd = previousAnchor
                        previousAnchor = previousStart
                    } else {
                        moved = SelectionMath.anchorFor(input, layout, previousAnchor)
                        newStart = previousStart
                        newEnd = moved
                    }
                    // If the dragged handle landed on its previous point, the previous selection
                    // is returned unchanged.
                    if (moved != previousAnchor) {
                        // The selection counts as crossed when crossStatus is 1, or when it is 3
                        // and the start offset is past the end offset.
                        val crossed = layout.crossStatus() == 1 ||
                            layout.crossStatus() == 3 && newStart.offset > newEnd.offset
                        selection = SelectionRange(newStart, newEnd, crossed)
                        var handlesCrossed = false
                        val currentLayout = input.layout as SelectionLayout
                        val start = selection.start
                        val end = selection.end
                        val collapsed: Boolean
                        // Within one selectable, equal offsets mean an empty selection. Across
                        // selectables it can only count as collapsed when one end sits at offset 0,
                        // the other at the full text length, and no selectable between holds text.
                        if (start.selectableId == end.selectableId) {
                            collapsed = start.offset == end.offset
                        } else {
                            val crossedNow = selection.handlesCrossed
                            // Across selectables, the end that must sit at offset 0 depends on
                            // crossing: the start when crossed, the end otherwise. The other end
                            // must equal the current layout's text length.
                            if ((if (crossedNow) start else end).offset == 0) {
                                val other = if (crossedNow) end else start
                                if (currentLayout.layoutResult.input.content.text.length == other.offset) {
                                    // The flag starts as true, and collapsed becomes whatever
                                    // value the middle-selectable callback leaves in it.
                                    val ref = Ref.BooleanRef()
                                    ref.element = true
                                    currentLayout.forEachMiddleInfo(RefCallback(ref))
                                    collapsed = ref.element
                                } else {
                                    collapsed = false
                                }
                            } else {
                                collapsed = false
                            }
                        }
                        // A collapsed selection is pushed to the neighbouring offset.
                        if (collapsed) {
                            val text = currentLayout.layoutResult.input.content.text
                            val previous = input.previousSelection as SelectionRange?
                            if (previous != null && text.length != 0) {
                                val content = currentLayout.layoutResult.input.content.text
                                val length = content.length
                                val startHandle = input.isStartHandle
                                // The push direction is chosen from the layout's startOffset. At 0
                                // the handle can only move forward, and at the text length only
                                // backward.
                                val offset = currentLayout.startOffset
                                if (offset == 0) {
                                    val next = TextOffsets.nextOffset(0, content)
                                    // At offset 0, moving the start handle forward marks the range
                                    // crossed, while moving the end handle forward leaves it
                                    // uncrossed. The start-handle branches pass 2 and the
                                    // end-handle branches pass 1.
                                    selection = if (startHandle) {
                                        SelectionRange.copyWith(
                                            selection, SelectionMath.moveAnchor(selection.start, currentLayout, next),
                                            null, true, 2
                                        )
                                    } else {
                                        SelectionRange.copyWith(
                                            selection, null,
                                            SelectionMath.moveAnchor(selection.end, currentLayout, next), false, 1
                                        )
                                    }
                                } else if (offset == length) {
                                    val previousOffset = TextOffsets.previousOffset(length, content)
                                    // At the end of the text the flags reverse: a start handle
                                    // moved back is uncrossed, and an end handle moved back is
                                    // crossed.
                                    selection = if (startHandle) {
                                        SelectionRange.copyWith(
                                            selection,
                                            SelectionMath.moveAnchor(selection.start, currentLayout, previousOffset),
                                            null, false, 2
                                        )
                                    } else {
                                        SelectionRange.copyWith(
                                            selection, null,
                                            SelectionMath.moveAnchor(selection.end, currentLayout, previousOffset),
                                            true, 1
                                        )
                                    }
                                } else {
                                    // In the middle of the text, the crossed state comes only from
                                    // the previous selection.
                                    if (previous.handlesCrossed) {
                                        handlesCrossed = true
                                    }
                                    // The start handle moves backward when uncrossed and forward
                                    // when crossed; the end handle does the opposite. For example,
                                    // the end handle of an uncrossed selection moves to the next
                                    // offset.
                                    val target = if (startHandle xor handlesCrossed) {
                                        TextOffsets.previousOffset(offset, content)
                                    } else {
                                        TextOffsets.nextOffset(offset, content)
                                    }
                                    selection = if (startHandle) {
                                        SelectionRange.copyWith(
                                            selection, SelectionMath.moveAnchor(selection.start, currentLayout, target),
                                            null, handlesCrossed, 2
                                        )
                                    } else {
                                        SelectionRange.copyWith(
                                            selection, null,
                                            SelectionMath.moveAnchor(selection.end, currentLayout, target),
                                            handlesCrossed, 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return selection
            }
        }
    }

    /**
     * Both kinds cast the result to their expected type and then return an already-completed task
     * whose result is null.
     */
    override fun then(result: Any?): Task<Any?> {
        when (kind) {
            13 -> {
                val input = result as TaskInput?
                return Tasks.forResult(null)
            }
            else -> {
                val outcome = result as TaskOutcome?
                return Tasks.forResult(null)
            }
        }
    }

    companion object {
        // No-op billing callback.
        @JvmStatic
        fun onBillingResult(it: com.android.billingclient.api.f_2) {
        }
    }
}
