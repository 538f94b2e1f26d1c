/*
 * Gathers unrelated helpers behind one class. Instances implement many interfaces. Many overrides
 * return fixed answers or pass straight through to MediaCodecList or Typeface, while the kind
 * field, set by the constructor, decides what q() checks. The a() override turns pending
 * characters from its context into a length-prefixed run of scrambled codewords. The companion
 * holds static entry points: starting PaywallActivity, building gradient objects, sending log
 * calls to every logger in AppLogs.loggers, creating typefaces, and widening surrounding-text
 * deletions so emoji spans go whole.
 */
package utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import com.google.android.gms.internal.play_billing.zzhe
import dd.CloseButtonType
import fl.b
import ni.b
import q2.a
import q2.f
import fg.d0_2
import g6.w_2
import gl.h_2
import i9.g_2
import ig.j_2
import io.realm.CompactOnLaunchCallback
import java.util.IdentityHashMap
import jl.AppLogs
import kg.e_2
import o6.l
import o6.z_2
import q2.a0_2
import q2.b0_2
import q2.f0_2
import q6.k_2
import q6.r_2
import sf.ComposableScreens
import vd.f_2
import androidx.emoji2.text.EmojiSpan
import androidx.core.text.PrecomputedTextCompat

open class AppHelper : m5.b_2, f_2, j_2, w_2, g_2, CompactOnLaunchCallback, k7.g_2, m7.j_2, ni.b_2, z_2, f0_2 {
    // Selects which variant's behaviour q() applies.
    @JvmField
    val kind: Int

    /**
     * Any kind other than 9, 14 or 15 makes q() return true.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor() {
        kind = 27
        IdentityHashMap<Any, Any>()
    }

    /**
     * The l argument is not kept; only kind 26 is stored.
     */
    constructor(value: l) {
        kind = 26
    }

    // Writes the pending characters as a length-prefixed block, each character randomized by its position.
    override fun a(context: ni.c_2) {
        // Slot 0 is a placeholder for the length header. It stays the zero char when no header is
        // written below.
        val builder = StringBuilder()
        builder.append('\u0000')
        // Characters are taken while context.b() holds. After each one the position advances, and
        // any result other than 5 from N at that position sets context.e to 0 and ends the loop
        // early.
        while (context.b()) {
            builder.append(context.a())
            val position = ++context.d
            if (com.google.android.play.core.appupdate.b_2.N(context.a, position, 5) != 5) {
                context.e = 0
                break
            }
        }
        // dataCount leaves out the placeholder. currentSize counts the existing codewords, the
        // data and one header codeword, and is handed to context.c before padding is decided.
        val dataCount = builder.length - 1
        val codewords = context.c
        val currentSize = codewords.length + dataCount + 1
        context.c(currentSize)
        val mustPad = if (context.f.b - currentSize > 0) 1 else 0
        // The header is filled in only when input remains or padding follows. A length up to 249
        // fits in one char.
        if (context.b() || mustPad != 0) {
            if (dataCount <= 249) {
                builder.setCharAt(0, dataCount.toChar())
            } else {
                // Longer data takes two header chars: 300 gives 300/250+249 = 250 and 300%250 =
                // 50. 1555 gives 255 and 55, the largest first value within a byte, so any larger
                // length throws.
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: " + dataCount)
                }
                builder.setCharAt(0, (dataCount / 250 + 249).toChar())
                builder.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = builder.length
        for (index in 0 until length) {
            val charAt = builder[index]
            // Every char, header included, gets an offset built from the codeword count. With 0
            // existing codewords the offset is 1*149%255+1 = 150, so 10 becomes 160, and 200
            // becomes 350-256 = 94.
            var randomized = (codewords.length + 1) * 149 % 255 + 1 + charAt.code
            if (randomized > 255) {
                randomized -= 256
            }
            context.d(randomized.toChar())
        }
    }

    override fun apply(o: Any?): Any? {
        // Input that is not a zzhe fails the cast with ClassCastException.
        return (o as zzhe).zzc()
    }

    /**
     * Valid indices run from 0 up to, but not including, the count k() returns.
     */
    override fun b(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * family is ignored; every request resolves against the sans-serif family.
     */
    override fun c(family: b0_2, fontWeight: a0_2, fontStyle: Int): Typeface {
        return createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun d(input: k_2?): Long {
        return -1L
    }

    override fun e(): q6.a0_2 {
        return r_2(-9223372036854775807L)
    }

    override fun isOnline(): Boolean {
        return true
    }

    override fun getCueReplacementBehavior(format: androidx.media3.common.b_2): Int {
        return 1
    }

    override fun h(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // True only for the secure-playback feature with video/avc. capabilities is not read, and
        // null arguments simply compare unequal.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun i(fontStyle: Int, fontWeight: a0_2): Typeface {
        // A null name makes createTypeface build on Typeface.DEFAULT.
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun j(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun k(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun l(position: Long) {}

    override fun m(): Boolean {
        return false
    }

    override fun create(format: androidx.media3.common.b_2): m7.l {
        // supportsFormat reports false for every format, matching this factory, which throws for
        // any format.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(format: androidx.media3.common.b_2): Boolean {
        return false
    }

    override fun q(o: Any?): Boolean {
        // Each kind casts o to a different type, so a mismatched argument throws
        // ClassCastException. Kind 14 looks up e_2.i in a map and gives false when that entry is
        // missing or null.
        when (kind) {
            9 -> return (o as d0_2).e
            14 -> {
                val entry = (o as Map<*, *>)[e_2.i] as hg.f_2?
                return entry != null && entry.d
            }
            15 -> return (o as hg.f_2).e
            else -> return true
        }
    }

    override fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean {
        // Compacts only files over 52428800 bytes (50 MiB) that are less than half used. A 100 MiB
        // total with 40 MiB used gives 0.4, so the result is true. A 40 MiB file never compacts.
        return totalBytes > 52428800L && usedBytes.toDouble() / totalBytes < 0.5
    }

    override fun shutdown() {}

    open fun mapCode(code: Int): Int {
        // Code 7 maps to 6; every other code, unknown ones included, maps to 3.
        return if (code == 7) 6 else 3
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        // A null packageName throws NullPointerException before the package manager is asked. An
        // unknown package throws NameNotFoundException.
        return manager.getPackageInfo(packageName!!, 64).signatures
    }

    open fun isMarkedText(sequence: CharSequence?): Boolean {
        // Only PrecomputedTextCompat instances count; plain strings and other text give false.
        return sequence is PrecomputedTextCompat
    }

    companion object {
        @JvmField
        var primaryInstance: AppHelper? = null

        @JvmField
        var secondaryInstance: AppHelper? = null

        @JvmStatic
        fun startPaywall(context: Context, from: CloseButtonType, isOnboardingOrSplash: Boolean) {
            // CollectEffects passes true for isOnboardingOrSplash; the placement travels as the
            // from extra.
            val intent = Intent(context, PaywallActivity::class.java)
            intent.putExtra("isOnboardingOrSplash", isOnboardingOrSplash)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        // Bits 2 and 4 of mask select the default start and end.
        @JvmStatic
        fun linearGradient(list: List<*>, start: Long, end: Long, mask: Int): o1.w_2 {
            // With a bit set, the given value is ignored in favour of the default (zero start, infinite end).
            val resolvedStart = if ((mask and 2) != 0) ComposableScreens.offset(0.0f, 0.0f) else start
            val resolvedEnd = if ((mask and 4) != 0) ComposableScreens.offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY) else end
            // With mask 6 both arguments are discarded, giving (0,0) to infinity. With mask 0,
            // start and end are used as passed.
            return o1.w_2(list, resolvedStart, resolvedEnd, 0)
        }

        @JvmStatic
        fun verticalGradient(list: List<*>): o1.w_2 {
            // Runs from the origin straight down to an infinite y, keeping x at 0.
            val start = ComposableScreens.offset(0.0f, 0.0f)
            val end = ComposableScreens.offset(0.0f, Float.POSITIVE_INFINITY)
            return o1.w_2(list, start, end, 0)
        }

        @JvmStatic
        fun logDebug(vararg args: Any?) {
            for (logger in AppLogs.loggers) {
                // Each logger gets its own shallow copy of args, so one logger changing the array
                // cannot alter what later loggers receive. With no loggers registered, nothing
                // happens.
                val copy = args.copyOf()
                logger.logDebug(*copy)
            }
        }

        @JvmStatic
        fun keepPath(path: fl.f0_2): Boolean {
            val root = h_2.e
            // Rejects paths whose b() value ends in .class in any letter case, and keeps all
            // others.
            return !path.b().endsWith(".class", true)
        }

        @JvmStatic
        fun createTypeface(name: String?, fontWeight: a0_2, fontStyle: Int): Typeface {
            // Fast path: when q2.w_2.a(fontStyle, 0) holds, the weight is a0_2.f and the name is
            // null or empty, DEFAULT is returned unchanged.
            if (q2.w_2.a(fontStyle, 0) && fontWeight == a0_2.f && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            // Otherwise the base is DEFAULT for a null name, or the named family at style 0. The
            // weight-and-italic overload then applies fontWeight.a and the italic flag from
            // q2.w_2.a(fontStyle, 1). An empty but non-null name goes through Typeface.create with
            // that empty name.
            return Typeface.create(
                if (name == null) Typeface.DEFAULT else Typeface.create(name, 0),
                fontWeight.a,
                q2.w_2.a(fontStyle, 1)
            )
        }

        @JvmStatic
        fun logError(vararg args: Any?) {
            for (logger in AppLogs.loggers) {
                // Same per-logger copy as logDebug.
                val copy = args.copyOf()
                logger.logError(*copy)
            }
        }

        @JvmStatic
        fun logEmpty() {
            val loggers = AppLogs.loggers
            for (logger in loggers) {
                logger.logEmpty()
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            for (logger in AppLogs.loggers) {
                val copy = args.copyOf()
                logger.logInfo(*copy)
            }
        }

        @JvmStatic
        fun logVerbose(vararg args: Any?) {
            for (logger in AppLogs.loggers) {
                val copy = args.copyOf()
                logger.logVerbose(*copy)
            }
        }

        // Widens a surrounding-text deletion so that any EmojiSpan span it touches is removed whole.
        @JvmStatic
        fun handleDeleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            var deleted = false
            // Null arguments or a negative length return false without touching the text.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; a real selection or a missing cursor returns
                // false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var end: Int
                    if (inCodePoints) {
                        // In code-point mode the scan walks backward and counts a surrogate pair
                        // as one code point. Take the text a😀 with the cursor after the emoji and
                        // beforeLength 1. The scan meets the low surrogate and marks it pending.
                        // The high surrogate then completes the pair, so newStart lands just
                        // before the emoji.
                        var remaining = Math.max(beforeLength, 0)
                        val startLimit = editable.length
                        var newStart = -1
                        if (selectionStart >= 0 && startLimit >= selectionStart && remaining >= 0) {
                            var pendingSurrogate = false
                            backward@ while (true) {
                                if (remaining == 0) {
                                    newStart = selectionStart
                                    break@backward
                                }
                                selectionStart--
                                if (selectionStart < 0) {
                                    if (!pendingSurrogate) {
                                        newStart = 0
                                    }
                                    break@backward
                                }
                                val charAt = editable[selectionStart]
                                if (pendingSurrogate) {
                                    // A low surrogate without a high one before it is unpaired, so
                                    // the scan stops with -1.
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break@backward
                                    }
                                    remaining--
                                    pendingSurrogate = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remaining--
                                    continue
                                }
                                // A high surrogate met first has no low surrogate after it, so it
                                // is unpaired too.
                                if (Character.isHighSurrogate(charAt)) {
                                    break@backward
                                }
                                pendingSurrogate = true
                            }
                        }
                        selectionStart = newStart
                        // The forward scan mirrors the backward one. A high surrogate must be
                        // followed by a low one, and each pair uses one unit of afterLength.
                        var remainingAfter = Math.max(afterLength, 0)
                        val length = editable.length
                        end = -1
                        if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                            var pendingSurrogate = false
                            forward@ while (true) {
                                if (remainingAfter == 0) {
                                    end = selectionEnd
                                    break@forward
                                }
                                // Reaching the end of the text in the middle of a pair leaves end
                                // at -1.
                                if (selectionEnd >= length) {
                                    if (!pendingSurrogate) {
                                        end = length
                                    }
                                    break@forward
                                }
                                val charAt = editable[selectionEnd]
                                if (pendingSurrogate) {
                                    if (!Character.isLowSurrogate(charAt)) {
                                        break@forward
                                    }
                                    remainingAfter--
                                    selectionEnd++
                                    pendingSurrogate = false
                                    continue
                                }
                                if (!Character.isSurrogate(charAt)) {
                                    remainingAfter--
                                    selectionEnd++
                                    continue
                                }
                                // A low surrogate met first is unpaired and aborts the scan.
                                if (Character.isLowSurrogate(charAt)) {
                                    break@forward
                                }
                                selectionEnd++
                                pendingSurrogate = true
                            }
                        }
                        // Any unpaired surrogate, or a pair cut by an edge of the text, ends here
                        // with false and nothing deleted.
                        if (selectionStart == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Char mode only clamps. A cursor at 3 with beforeLength 5 starts at 0,
                        // and the end stops at the text length.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Deletion happens only when a EmojiSpan span overlaps the range; otherwise false
                    // is returned for the caller's default handling.
                    val spans = editable.getSpans(selectionStart, end, EmojiSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        // The range widens to cover every overlapping span: a range of 4..5
                        // touching a span at 2..6 becomes 2..6, so no emoji is left half deleted.
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            end = Math.max(spanEnd, end)
                        }
                        // Clamping keeps the delete call within 0 and the text length.
                        val deleteStart = Math.max(selectionStart, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // The batch edit brackets the delete so the connection sees one change.
                        // Returning true tells the caller the deletion was handled.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }
    }
}
