/*
 * Collects unrelated static helpers in a companion object: RecyclerView scrollbar arithmetic,
 * drawable-to-bitmap conversion, size estimates for og node trees, binary searches over l2.k_2
 * range lists, subscription text built from string resources, Compose focus-state changes, emoji
 * metadata lookup in a font buffer, JSON truncation and several composable screens. The companion
 * keeps no mutable state, so each helper works only on its arguments. The focus helpers form one
 * path: requestFocusWithOwner searches ancestors inside a transaction, then requestFocusInternal
 * climbs through requestChildFocus, which changes node states with clearFocus and deactivateFocus.
 * The composables fold per-parameter change bits into a dirty mask, may skip their body, and reuse
 * values cached in composer slots.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.support

import app.ui.compose.a1_2
import a5.e_2
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.recyclerview.widget.l0_2
import androidx.recyclerview.widget.u0_2
import androidx.recyclerview.widget.y_2
import b2.z0_2
import com.quarefen.magicapp.R
import androidx.recyclerview.widget.b
import androidx.recyclerview.widget.e
import androidx.recyclerview.widget.u
import app.size.a
import app.size.b
import app.size.c
import o1.b
import o1.y
import l2.b
import l2.c
import l2.d
import l2.e
import l2.f
import l2.g
import app.ui3.e
import il.P
import il.c0
import va.A
import va.D
import com.appsflyer.internal.g
import m1.K
import m1.K0
import m1.L
import m1.L0
import m1.O0
import m1.j
import m1.k
import m1.v
import m1.w
import i1.J
import i1.a
import i1.c
import i1.d
import i1.f
import androidx.compose.ui.node.T
import androidx.compose.ui.node.d
import androidx.compose.ui.node.e
import androidx.compose.ui.node.q
import x0.b
import d2.L
import b6.b
import r1.v
import o1.a
import d5.a
import d5.b
import d5.c
import d5.d
import com.google.android.play.core.appupdate.a
import com.google.android.play.core.appupdate.b
import il.b
import a.B
import q0.d
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import d2.k0_2
import d2.n_2
import e2.l1_2
import e2.x1_2
import app.avatar.f0_2
import app.avatar.z1_2
import g0.t0_2
import app.ui4.k_2
import app.ui4.u
import h0.a0_2
import h0.d0_2
import i1.h_2
import i1.i_2
import i1.l
import ig.m_2
import java.io.IOException
import java.lang.reflect.Field
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import app.size.f_2
import app.size.g_2
import kotlin.text.r_2
import l2.x_2
import n0.x0_2
import o1.b0_2
import o1.q_2
import og.j_2
import og.o_2
import og.p_2
import og.s_2
import og.w_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import q0.a3_2
import q0.b1_2
import q0.k6_2
import q0.l6_2
import q0.m6_2
import app.avatar.ui.j0_2
import app.ui3.o0_2
import app.ui3.o1_2
import app.ui3.u_2
import app.ui.generation.t_2
import app.util2.u1_2
import v0.v1_2
import v0.v_2
import v0.*
import androidx.navigation.NavHostController
import x2.a
import q0.b
import q0.e
import l2.a
import i1.e
import i1.j
import q0.c
import o1.k
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

abstract class EmojiMetadataParser {
    /**
     * Abstract: each subclass decides how the Int value and the LayoutDirection combine into the
     * returned Int.
     */
    abstract fun measureItem(value: Int, direction: LayoutDirection): Int

    companion object {
        const val NO_INDEX: Int = 0

        /**
         * Returns 0 unless layoutManager.u() and state.b() are both non-zero and both edge
         * children exist. Without smooth scrolling the result is simply state.b(). With it, the
         * pixel span from startChild's e() edge to endChild's b() edge is divided by the number of
         * adapter positions the two children cover and multiplied by state.b(). orientationHelper
         * is dereferenced only in the smooth branch, so it may be null when smoothScrollbarEnabled
         * is false.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: u0_2,
            orientationHelper: y_2?,
            startChild: View?,
            endChild: View?,
            layoutManager: l0_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                // Example: a span of 300 over positions 2 and 4 covers 3 items, so 300 / 3 = 100
                // per item; with state.b() equal to 20 the result is 2000. The float product is
                // truncated by toInt, not rounded.
                return ((orientationHelper!!.b(endChild) - orientationHelper.e(startChild)).toFloat() /
                        (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        /**
         * Returns the drawable's own bitmap when it already fits, otherwise renders the drawable
         * into a new bitmap. A null or HARDWARE config is replaced by ARGB_8888, both for the
         * reuse check and for the new bitmap. A size equal to g_2.c makes the target dimensions
         * equal to the source's; any other size must be non-null, because its a and b fields are
         * read through size!!.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: g_2?,
            scale: f_2?,
            allowInexactSize: Boolean
        ): Bitmap {
            // Reuse path: only a BitmapDrawable whose bitmap already has the resolved config
            // qualifies; its bitmap is returned as is when allowInexactSize is set or when k_2.D
            // yields exactly 1.0 for the current and target dimensions.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = g_2.c
                    // The multiplier must equal 1.0 exactly; any other value, even one very close
                    // to it, falls through to the redraw path below.
                    if (k_2.D(
                            width,
                            height,
                            if (size == original) bitmap.width else o9.g_2.e(size!!.a, scale),
                            if (size == original) bitmap.height else o9.g_2.e(size!!.b, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            // Width and height come from the bitmap when the mutated drawable has one, else from
            // its intrinsic size; a drawable that reports no positive intrinsic size is treated as
            // 512 by 512 before scaling.
            var width = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            if (width <= 0) {
                width = 512
            }
            var height = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            if (height <= 0) {
                height = 512
            }
            // The same k_2.D call as on the reuse path now gives one scale for both dimensions;
            // with size equal to g_2.c the target pair equals the source pair passed alongside it.
            val original = g_2.c
            val multiplier = k_2.D(
                width,
                height,
                if (size == original) width else o9.g_2.e(size!!.a, scale),
                if (size == original) height else o9.g_2.e(size!!.b, scale),
                scale
            )
            // Each scaled dimension goes through ek.c_2.a to become an Int; for example width 200
            // with multiplier 1.5 passes 300.0.
            val bitmapWidth = ek.c_2.a(width * multiplier)
            val bitmapHeight = ek.c_2.a(multiplier * height)
            val result = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The drawable's bounds are saved, replaced by the full bitmap area while drawing, and
            // restored afterwards, so the drawable keeps the bounds it had before this call even
            // though it was drawn at another size.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        /**
         * Adds a shadow draw modifier only on API level 28 and later; on older devices the
         * modifier comes back unchanged, without error. The corner value is fixed at 10 and the
         * spread at 0, so only color, blur radius and the two offsets come from the caller.
         */
        @JvmStatic
        fun dropShadow(
            modifier: l,
            color: Long,
            blurRadius: Float,
            offsetY: Float,
            offsetX: Float
        ): l {
            val borderRadius = 10f
            val spread = 0f
            if (Build.VERSION.SDK_INT >= 28) {
                // od.k_2 receives two colors: color converted by b0_2.y, and the same color first
                // passed through q_2.b with 0.0f. The call passes offsetX before offsetY while
                // this method takes offsetY first; keep each value in its position when editing
                // either signature.
                val shadowColor = b0_2.y(color)
                val transparentColor = b0_2.y(q_2.b(color, 0.0f))
                return androidx.compose.ui.draw.a_2.a(
                    modifier,
                    od.k_2(transparentColor, borderRadius, offsetX, offsetY, shadowColor, 3, spread, blurRadius)
                )
            }
            return modifier
        }

        /**
         * Estimates a byte size for a leaf node plus its linked node a: j_2 and p_2 count 8,
         * og.a_2 counts 4, w_2 counts the length of its string c plus 2, and any other leaf type
         * throws IllegalArgumentException. Example: a w_2 with c = "abc" and an empty a gives 5;
         * if a is an og.a_2 whose own a is empty, the total is 4 + 5 + 24 = 33.
         */
        @JvmStatic
        fun estimateNodeSize(node: o_2): Long {
            var size = 8L
            if (node !is j_2 && node !is p_2) {
                if (node is og.a_2) {
                    size = 4L
                } else {
                    if (node !is w_2) {
                        throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass)
                    }
                    size = node.c.length + 2L
                }
            }
            if (node.a.isEmpty()) {
                return size
            }
            // node.a is sized as a node itself, so the recursion stops only at an a that reports
            // isEmpty(); every linked level adds 24 on top of its own size.
            return estimateNodeSize(node.a as o_2) + (size + 24L)
        }

        /**
         * An empty node counts 4, and a node for which g0() is true is sized by estimateNodeSize.
         * Any other node is checked through m_2.b to be an og.f_2 and costs 1 plus, per child, its
         * name length, 4 and the child's own estimate. Example: one child named "ab" whose subtree
         * is empty gives 1 + 2 + 4 + 4 = 11.
         */
        @JvmStatic
        fun estimateTreeSize(node: s_2): Long {
            if (node.isEmpty()) {
                return 4L
            }
            if (node.g0()) {
                return estimateNodeSize(node as o_2)
            }
            val isChildren = node is og.f_2
            m_2.b("Unexpected node type: " + node.javaClass, isChildren)
            val iterator: Iterator<*> = node.iterator()
            var size = 1L
            while (iterator.hasNext()) {
                val namedNode = iterator.next() as og.q_2
                size = size + namedNode.a.a.length + 4L + estimateTreeSize(namedNode.b)
            }
            // A non-empty f() adds 12 plus its estimateNodeSize result, so f() must be one of the
            // leaf types accepted there; any other type throws from that call.
            return if (!node.f().isEmpty()) size + 12L + estimateNodeSize(node.f() as o_2) else size
        }

        /**
         * Computes a width limit and packs the result with x2.a_2.g(constraints) and 5 through
         * o1_2.e. The limit is x2.a_2.h(constraints) only when x2.a_2.d(constraints) is true and
         * either singleLine is set or t_2.k(overflow, 2) holds; in every other case it is
         * Int.MAX_VALUE. Example: singleLine false with t_2.k false gives Int.MAX_VALUE whatever
         * the constraints hold.
         */
        @JvmStatic
        fun constrainSize(
            constraints: Long,
            singleLine: Boolean,
            overflow: Int,
            maxIntrinsicWidth: Float
        ): Long {
            val maxWidth = if (!singleLine && !t_2.k(overflow, 2) || !x2.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                x2.a_2.h(constraints)
            }
            return o1_2.e(
                if (x2.a_2.j(constraints) != maxWidth) {
                    kotlin.ranges.d_2.f(x0_2.m(maxIntrinsicWidth), x2.a_2.j(constraints), maxWidth)
                } else {
                    maxWidth
                },
                x2.a_2.g(constraints),
                5
            )
        }

        /**
         * Binary search over l2.k_2 items whose half-open ranges [b, c) must be sorted and must
         * not overlap. Returns the index of the item containing index, or -(insertionPoint + 1)
         * when none does. Example with [0,5), [5,9), [9,12): index 7 returns 1, index 12 returns
         * -4, and an empty list returns -1 for any index.
         */
        @JvmStatic
        fun findLineIndex(index: Int, list: List<*>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as an unsigned value, so a sum above Int.MAX_VALUE still
                // yields a valid midpoint.
                val mid = (low + high) ushr 1
                val paragraph = list[mid] as l2.k_2
                // 1 means the item starts after the key, so the search moves left; -1 means the
                // item ends at or before the key, so it moves right; 0 is a hit.
                val comparison = if (paragraph.b > index) {
                    1
                } else if (paragraph.c <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Same search as findLineIndex, but over the [d, e) ranges of each item and keyed by
         * lineIndex, so the list must be sorted by those fields. Example: items [0,3) and [3,7)
         * give 1 for lineIndex 4 and -3 for lineIndex 7, because an end value is excluded.
         */
        @JvmStatic
        fun findRunIndex(lineIndex: Int, list: ArrayList<*>): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = list[mid] as l2.k_2
                val comparison = if (paragraph.d > lineIndex) {
                    1
                } else if (paragraph.e <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Same search over float ranges [f, g); a position exactly equal to g belongs to the next
         * item. A NaN position makes both comparisons false, so the first midpoint probed is
         * returned as a hit.
         */
        @JvmStatic
        fun findFloatIndex(list: ArrayList<*>, position: Float): Int {
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = list[mid] as l2.k_2
                val comparison = if (paragraph.f > position) {
                    1
                } else if (paragraph.g <= position) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Calls action on each non-empty item from the one containing x_2.e(range) up to, not
         * including, the first whose start b is at or past x_2.d(range). The start must fall
         * inside some item, since the search result becomes the first index directly. Items with b
         * == c are skipped but do not stop the loop. Example: items [0,5), [5,5), [5,9), [9,12)
         * with e = 3 and d = 9 visit the first and third items.
         */
        @JvmStatic
        fun forEachLineInRange(list: List<*>, range: Long, action: (l2.k_2) -> Unit) {
            var index = findLineIndex(x_2.e(range), list)
            val size = list.size
            while (index < size) {
                val paragraph = list[index] as l2.k_2
                if (paragraph.b >= x_2.d(range)) {
                    break
                }
                if (paragraph.b != paragraph.c) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        /**
         * Caps width at 262142 and picks the height cap from the capped width: below 8191 it is
         * 262142, below 32767 it is 65534, below 65535 it is 32766, otherwise 8190, so wider sizes
         * allow less height. Example: width 10000 and height 100000 become 10000 and 65534; width
         * 300000 is first cut to 262142, which falls in the last tier, so height is capped at
         * 8190.
         */
        @JvmStatic
        fun packSizeLimits(width: Int, height: Int): Long {
            val cappedWidth = Math.min(width, 262142)
            return q4.a_2.l(
                cappedWidth,
                if (cappedWidth < 8191) {
                    Math.min(height, 262142)
                } else if (cappedWidth < 32767) {
                    Math.min(height, 65534)
                } else if (cappedWidth < 65535) {
                    Math.min(height, 32766)
                } else {
                    Math.min(height, 8190)
                }
            )
        }

        /**
         * Turns a two-character period code into text: the first character is the count and the
         * character from y_2.U selects D, W, M, Q or Y resources. Codes of any other length, a
         * first character that r_2.d turns into null, or an unknown unit give null. Example: "2W"
         * gives "2 " plus the weeks string, "1D" and "0D" give the bare day string.
         */
        @JvmStatic
        fun formatPeriod(context: Context, period: String): String? {
            var result: String? = null
            if (period.length == 2) {
                val unit = kotlin.text.y_2.U(period)
                val count = r_2.d(period.subSequence(0, 1).toString())
                if (count != null) {
                    var amount: Int = count
                    val resId: Int? = when (unit) {
                        'D' -> if (amount > 1) R.string.period_days else R.string.period_day
                        'W' -> if (amount > 1) R.string.period_weeks else R.string.period_week
                        'M' -> {
                            // Three months are shown as one quarter.
                            if (amount == 3) {
                                // Resetting amount to 1 keeps the count out of the text, so "3M"
                                // gives the bare quarter string while "6M" gives "6 " plus the
                                // months string.
                                amount = 1
                                R.string.period_quarter
                            } else if (amount > 1) {
                                R.string.period_months
                            } else {
                                R.string.period_month
                            }
                        }
                        'Q' -> R.string.period_quarter
                        'Y' -> R.string.period_year
                        else -> null
                    }
                    val string = if (resId != null) context.getString(resId) else null
                    if (string != null) {
                        // Only counts above 1 get the number prefix; Q and Y pick their singular
                        // resource even then, so "2Y" yields "2 " followed by the year string.
                        result = if (amount > 1) "$amount $string" else string
                    }
                }
            }
            return result
        }

        /**
         * Maps the same two-character codes to the R.string.daily-style resources; the count
         * matters only for M, where exactly 3 selects quarterly. Null, wrong-length codes, a
         * non-numeric first character or an unknown unit give null. Example: "6M" gives the
         * monthly string and "1Q" the quarterly one.
         */
        @JvmStatic
        fun formatPeriodName(context: Context, period: String?): String? {
            var result: String? = null
            if (period == null) {
                return null
            }
            if (period.length == 2) {
                val unit = kotlin.text.y_2.U(period)
                // The count is parsed even for units that ignore it, so a code such as "xD" still
                // returns null.
                val count = r_2.d(period.subSequence(0, 1).toString())
                if (count != null) {
                    val amount: Int = count
                    val resId: Int? = when (unit) {
                        'D' -> R.string.daily
                        'W' -> R.string.weekly
                        'M' -> if (amount != 3) R.string.monthly else R.string.quarterly
                        'Q' -> R.string.quarterly
                        'Y' -> R.string.annual
                        else -> null
                    }
                    if (resId != null) {
                        result = context.getString(resId)
                    }
                }
            }
            return result
        }

        /**
         * Builds a subscription sentence from dd.d_2 fields: c is the period and must be present,
         * b is the price, e a trial period and f an intro period. A non-empty trial wins over any
         * intro period; with neither, the simple form is used. Empty strings count as absent, so e
         * = "" falls through to the intro check.
         */
        @JvmStatic
        fun formatSubscriptionText(context: Context, details: dd.d_2?): String {
            if (details == null) {
                return ""
            }
            val period = details.c ?: return ""
            val trialPeriod = details.e
            val price = details.b
            val string: String
            if (trialPeriod != null && trialPeriod.length > 0) {
                // il.b_2.P turns the trial code into its label, while the billing period goes
                // through formatPeriodName, which gives null for codes it cannot read.
                val trialLabel = il.b_2.P(context, trialPeriod)
                string = context.getString(
                    R.string.free_trial_subscription,
                    trialLabel,
                    price,
                    formatPeriodName(context, period)
                )
            } else {
                val introPeriod = details.f
                if (introPeriod != null && introPeriod.length > 0) {
                    val introLabel = il.b_2.P(context, introPeriod)
                    val periodName = formatPeriodName(context, period)
                    // Argument order must match the positions expected by
                    // R.string.intro_subscription: intro label, details.d, price, then period
                    // name.
                    string = context.getString(R.string.intro_subscription, introLabel, details.d, price, periodName)
                } else {
                    string = context.getString(R.string.simple_subscription, price, formatPeriodName(context, period))
                }
            }
            return string
        }

        /**
         * Same branching as formatSubscriptionText, but every label comes from formatPeriod, which
         * prefixes counts above 1, and oldPrice is inserted before the current price in each
         * branch. Returns "" when details or its period c is null.
         */
        @JvmStatic
        fun formatSwitcherPriceText(context: Context, details: dd.d_2?, oldPrice: String): String {
            if (details == null) {
                return ""
            }
            val period = details.c ?: return ""
            val trialPeriod = details.e
            val price = details.b
            val string: String
            if (trialPeriod != null && trialPeriod.length > 0) {
                val trialLabel = formatPeriod(context, trialPeriod)
                string = context.getString(
                    R.string.switcher_two_btns_price_desc_free_trial,
                    trialLabel,
                    oldPrice,
                    price,
                    formatPeriod(context, period)
                )
            } else {
                val introPeriod = details.f
                if (introPeriod != null && introPeriod.length > 0) {
                    val introLabel = formatPeriod(context, introPeriod)
                    val periodLabel = formatPeriod(context, period)
                    string = context.getString(
                        R.string.switcher_two_btns_price_desc_trial,
                        introLabel,
                        details.d,
                        oldPrice,
                        price,
                        periodLabel
                    )
                } else {
                    string = context.getString(
                        R.string.renewal_for_until_canceled,
                        oldPrice,
                        price,
                        formatPeriod(context, period)
                    )
                }
            }
            return string
        }

        /**
         * Picks an access-style string from the period code alone, ignoring price, trial and intro
         * fields. Unlike formatPeriodName it returns "" instead of null for a missing, malformed
         * or unknown code; "3M" and "1Q" both give the quarterly access string.
         */
        @JvmStatic
        fun formatAccessText(context: Context, details: dd.d_2?): String {
            var result = ""
            if (details == null) {
                return ""
            }
            val period = details.c ?: return ""
            if (period.length == 2) {
                val unit = kotlin.text.y_2.U(period)
                val count = r_2.d(period.subSequence(0, 1).toString())
                if (count != null) {
                    val amount: Int = count
                    val resId: Int? = when (unit) {
                        'D' -> R.string.daily_access
                        'W' -> R.string.weekly_access
                        'M' -> if (amount != 3) R.string.monthly_access else R.string.quarterly_access
                        'Q' -> R.string.quarterly_access
                        'Y' -> R.string.annual_access
                        else -> null
                    }
                    if (resId != null) {
                        result = context.getString(resId)
                    }
                }
            }
            return result
        }

        /**
         * Calls k0_2.k with the node and an l2.a_2 built from it, then sets the state to
         * m1.o_2.Active through O0 when L0() has ordinal 1 or 3; nodes at ordinal 0 or 2 keep
         * their state. requestFocusInternal and requestChildFocus call it on the node that is to
         * receive focus, after any previously focused child has been cleared.
         */
        @JvmStatic
        fun deactivateFocus(focusNode: m1.q_2) {
            k0_2.k(focusNode, l2.a_2(focusNode, 1))
            val ordinal = focusNode.L0().ordinal
            if (ordinal == 1 || ordinal == 3) {
                focusNode.O0(m1.o_2.Active)
            }
        }

        /**
         * Returns at once when the boolean "proxy_notification_initialized" read from
         * va.a_2.D(context) is true. Otherwise it reads the
         * "firebase_messaging_notification_delegation_enabled" flag from the application's
         * manifest meta-data; a missing package manager, application info, meta-data bundle or
         * key, and a NameNotFoundException, all resolve to true.
         */
        @JvmStatic
        fun ensureProxyNotificationDelegation(context: Context) {
            if (va.a_2.D(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            var enabled: Boolean
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                enabled = if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(applicationContext.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                enabled = true
            }
            // Below Android Q only an already-completed task is created; on Q and later the
            // androidx.work.impl.a_2 object is built with the resolved flag and a fresh
            // TaskCompletionSource, and its run() is called directly on the calling thread.
            if (!PlatformVersion.isAtLeastQ()) {
                Tasks.forResult<Void>(null)
            } else {
                val source = TaskCompletionSource<Void>()
                androidx.work.impl.a_2(context, enabled, source).run()
                source.task
            }
        }

        /**
         * Wraps the name in a new e_2; newWorkName, newTaskTag and newDataName do exactly the
         * same, so each call returns a distinct instance and the four differ only in their names.
         */
        @JvmStatic
        fun newTaskName(name: String): e_2 {
            return e_2(name)
        }

        @JvmStatic
        fun newWorkName(name: String): e_2 {
            return e_2(name)
        }

        /**
         * Returns modifier unchanged when modifier.c(h_2.a) is true, without touching the
         * composer. Otherwise it calls modifier.a with i_2.a and a0.f_2(composer, 5) and casts the
         * result to l. The U(1219399079) call and its closing t(false) appear only on that second
         * path; keep them paired if the path gains an early return.
         */
        @JvmStatic
        fun clickableOrSelf(modifier: l, composer: v0.p_2): l {
            if (modifier.c(h_2.a)) {
                return modifier
            }
            composer.U(1219399079)
            val result = modifier.a(i_2.a, a0.f_2(composer, 5)) as l
            composer.t(false)
            return result
        }

        /**
         * Builds an f0_2 from onClick with variant 1 and chains it onto modifier through
         * composedWith, passing x1_2.a as the inspector argument; unlike clickableOrSelf it needs
         * no composer.
         */
        @JvmStatic
        fun clickableWithAction(modifier: l, onClick: Function0<Unit>): l {
            val factory = f0_2(onClick, 1)
            return composedWith(modifier, x1_2.a, factory)
        }

        /**
         * Counts nodes for which g0() is true: an empty node counts 0, such a node counts 1, and
         * an og.f_2 sums its children recursively. Unlike estimateTreeSize it ignores f(), so that
         * field never adds to the count. Example: a node with two leaf children and one empty
         * child returns 2.
         */
        @JvmStatic
        fun countLeaves(node: s_2): Int {
            var count = 0
            if (node.isEmpty()) {
                return 0
            }
            if (node.g0()) {
                return 1
            }
            val isChildren = node is og.f_2
            m_2.b("Unexpected node type: " + node.javaClass, isChildren)
            val iterator: Iterator<*> = node.iterator()
            while (iterator.hasNext()) {
                count += countLeaves((iterator.next() as og.q_2).b)
            }
            return count
        }

        /**
         * Returns a code for the focused path below focusNode: ordinals 0 and 3 give 1, ordinal 2
         * gives 2, and any other ordinal except 1 throws qj.j_2. Ordinal 1 must have a focused
         * child from va.a_2.A, else IllegalArgumentException; that child is searched recursively
         * and its code decides the result. direction is only passed down.
         */
        @JvmStatic
        fun focusSearchChild(focusNode: m1.q_2, direction: Int): Int {
            val ordinal = focusNode.L0().ordinal
            var result = 1
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw qj.j_2(0)
                        }
                    } else {
                        result = 2
                    }
                } else {
                    val focusedChild = va.a_2.A(focusNode)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    // A child code of 1 is folded into 0, so a child at ordinal 0 or 3 leads to
                    // the K0().k read on this node and the method returns 1; any other child code,
                    // such as 2, is returned unchanged.
                    var childResult = focusSearchChild(focusedChild, direction)
                    if (childResult == 1) {
                        childResult = 0
                    }
                    if (childResult == 0) {
                        // K is true only while K0().k is read, and the finally block resets it
                        // even if the read throws, so a nested call for the same node during the
                        // read skips it instead of reading again.
                        if (!focusNode.K) {
                            focusNode.K = true
                            try {
                                focusNode.K0().k
                            } finally {
                                focusNode.K = false
                            }
                        }
                    } else {
                        result = childResult
                    }
                }
            }
            return result
        }

        /**
         * Reads K0().j with the L flag set for the duration, the same guard focusSearchChild uses
         * with K; a nested call on the same node while the read runs does nothing.
         */
        @JvmStatic
        fun markFocusVisited(focusNode: m1.q_2) {
            if (!focusNode.L) {
                focusNode.L = true
                try {
                    focusNode.K0().j
                } finally {
                    focusNode.L = false
                }
            }
        }

        /**
         * Returns a code for whether focus may move away from focusNode: ordinals 0 and 2 give 1,
         * ordinal 1 delegates to focusSearchChild on the focused child, and ordinal 3 consults the
         * nearest m1.q_2 ancestor, giving 1 when there is none. requestFocusWithOwner maps the
         * code through b0.j_2.e and proceeds to requestFocusInternal only when that yields 0.
         */
        @JvmStatic
        fun searchFocusAncestors(focusNode: m1.q_2, direction: Int): Int {
            val ordinal = focusNode.L0().ordinal
            var result = 1
            if (ordinal != 0) {
                if (ordinal == 1) {
                    val focusedChild = va.a_2.A(focusNode)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return focusSearchChild(focusedChild, direction)
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw qj.j_2(0)
                    }
                    // The ancestor walk needs an attached node: J on focusNode.a is checked first,
                    // and an unattached node throws IllegalStateException instead of returning a
                    // code.
                    val attachedNode = focusNode.a
                    if (!attachedNode.J) {
                        throw IllegalStateException("visitAncestors called on an unattached node")
                    }
                    // The walk starts from attachedNode.e inside the current layout node, then
                    // moves to layoutNode.q() and restarts at its T.d. A layout node is scanned
                    // only when its T.e.d has the 0x400 bit, so layout nodes without it are passed
                    // over entirely.
                    var node: i1.k_2? = attachedNode.e
                    var layoutNode: androidx.compose.ui.node.a_2? = n_2.e(focusNode)
                    var found: i1.k_2? = null
                    // Walk up the tree to the nearest focus target ancestor.
                    search@ while (true) {
                        if (layoutNode == null) {
                            break
                        }
                        if ((layoutNode.T.e.d and 0x400) != 0) {
                            while (node != null) {
                                if ((node.c and 0x400) != 0) {
                                    found = node
                                    var stack: x0.f_2<i1.k_2>? = null
                                    while (found != null) {
                                        if (found is m1.q_2) {
                                            break@search
                                        }
                                        // A d2.o_2 with the 0x400 bit is not a match itself; its L
                                        // child chain, linked through f, is scanned instead. With
                                        // exactly one matching child the loop continues on it
                                        // without allocating; with two or more, all go onto a
                                        // stack of initial capacity 16 and the next candidate
                                        // comes from n_2.b(stack).
                                        if ((found.c and 0x400) != 0 && found is d2.o_2) {
                                            var child: i1.k_2? = found.L
                                            var count = 0
                                            while (child != null) {
                                                if ((child.c and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = child
                                                    } else {
                                                        if (stack == null) {
                                                            stack = x0.f_2(arrayOfNulls<i1.k_2>(16))
                                                        }
                                                        if (found != null) {
                                                            stack.b(found)
                                                            found = null
                                                        }
                                                        stack.b(child)
                                                    }
                                                }
                                                child = child.f
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        found = n_2.b(stack)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.q()
                        node = layoutNode?.T?.d
                    }
                    // found is either an m1.q_2 reached through the labelled break or null,
                    // because every inner loop that ends normally leaves it null.
                    val parent = found as m1.q_2? ?: return 1
                    // By the ancestor's ordinal: 0 marks it visited and returns 1, 1 recurses from
                    // the ancestor, 2 returns 2, and 3 recurses with a result of 1 folded into 0,
                    // which also marks the ancestor visited and returns 1. Example: an ancestor at
                    // ordinal 3 whose own search returns 2 makes this call return 2.
                    val parentOrdinal = parent.L0().ordinal
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal != 3) {
                                    throw qj.j_2(0)
                                }
                                var outcome = 0
                                val parentResult = searchFocusAncestors(parent, direction)
                                if (parentResult != 1) {
                                    outcome = parentResult
                                }
                                if (outcome == 0) {
                                    markFocusVisited(parent)
                                } else {
                                    result = outcome
                                }
                            } else {
                                result = 2
                            }
                        } else {
                            result = searchFocusAncestors(parent, direction)
                        }
                    } else {
                        markFocusVisited(parent)
                    }
                    return result
                }
            }
            return 1
        }

        /**
         * Watches the Boolean stored under "reauthenticate" in navController.g()?.b(), observed
         * through xe.b_2.J; when g() or b() is null nothing runs. Once a value arrives, d is
         * called with the same key on that object and an effect built by jd.c_2 from the value and
         * onEventSent runs, keyed on the value.
         */
        @JvmStatic
        fun handleReauthEvent(navController: NavHostController, onEventSent: jd.a_2, composer: v0.p_2, changed: Int) {
            composer.V(1957628310)
            val liveData = navController.g()?.b()?.c<Boolean>("reauthenticate")
            composer.U(-1628085007)
            val observed = if (liveData == null) null else xe.b_2.J(liveData, composer)
            composer.t(false)
            val value = observed?.value as Boolean?
            if (value != null) {
                val reauthenticate: Boolean = value
                navController.g()?.b()?.d<Boolean>("reauthenticate")
                composer.U(-1052871556)
                // The effect is rebuilt when composer.h reports the Boolean changed or onEventSent
                // counts as changed from bits 4-6 of changed. Example: changed = 0x20 gives (0x20
                // xor 0x30) = 16, not above 32, but (0x20 and 0x30) == 32, so it counts as changed
                // without asking composer.g; changed = 8 gives 48 > 32, so composer.g(onEventSent)
                // decides.
                val invalid = composer.h(reauthenticate) or
                        ((((changed and 0x70) xor 0x30) > 32 && composer.g(onEventSent)) || (changed and 0x30) == 32)
                var effect = composer.K()
                if (invalid || effect === v0.m_2.a) {
                    effect = jd.c_2(reauthenticate, onEventSent, null)
                    composer.g0(effect)
                }
                val block = effect as Function2<Any?, Any?, Any?>
                composer.t(false)
                v_2.f(value, block, composer)
            }
            // composer.v() may return null; when it returns a scope, its d field receives a jd.b_2
            // holding the same navController, onEventSent and changed. Every composable in this
            // companion ends with this step.
            val scope = composer.v()
            if (scope != null) {
                scope.d = jd.b_2(navController, onEventSent, changed, 0)
            }
        }

        /**
         * Moves focus onto focusNode and returns whether it worked; each success ends with
         * il.b_2.c0 on the node. Ordinals 0 and 2 succeed with no state change. Ordinal 1 clears
         * its focused child with clearFocus(child, false, true) and then calls deactivateFocus on
         * itself, failing if the child refuses. Ordinal 3 asks the nearest m1.q_2 ancestor through
         * requestChildFocus, or the owner when there is none.
         */
        @JvmStatic
        fun requestFocusInternal(focusNode: m1.q_2): Boolean {
            val ordinal = focusNode.L0().ordinal
            var success = true
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw qj.j_2(0)
                        }
                        val attachedNode = focusNode.a
                        if (!attachedNode.J) {
                            throw IllegalStateException("visitAncestors called on an unattached node")
                        }
                        var node: i1.k_2? = attachedNode.e
                        var layoutNode: androidx.compose.ui.node.a_2? = n_2.e(focusNode)
                        var found: i1.k_2? = null
                        // Walk up the tree to the nearest focus target ancestor.
                        search@ while (true) {
                            if (layoutNode == null) {
                                break
                            }
                            if ((layoutNode.T.e.d and 0x400) != 0) {
                                while (node != null) {
                                    if ((node.c and 0x400) != 0) {
                                        found = node
                                        var stack: x0.f_2<i1.k_2>? = null
                                        while (found != null) {
                                            if (found is m1.q_2) {
                                                break@search
                                            }
                                            if ((found.c and 0x400) != 0 && found is d2.o_2) {
                                                var child: i1.k_2? = found.L
                                                var count = 0
                                                while (child != null) {
                                                    if ((child.c and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            found = child
                                                        } else {
                                                            if (stack == null) {
                                                                stack = x0.f_2(arrayOfNulls<i1.k_2>(16))
                                                            }
                                                            if (found != null) {
                                                                stack.b(found)
                                                                found = null
                                                            }
                                                            stack.b(child)
                                                        }
                                                    }
                                                    child = child.f
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            found = n_2.b(stack)
                                        }
                                    }
                                    node = node.e
                                }
                            }
                            layoutNode = layoutNode.q()
                            node = layoutNode?.T?.d
                        }
                        // With an ancestor, c0 is also called on it, but only when the request
                        // succeeded and the ancestor's L0() differs from the value read before
                        // requestChildFocus.
                        val parent = found as m1.q_2?
                        if (parent != null) {
                            val previousState = parent.L0()
                            success = requestChildFocus(parent, focusNode)
                            if (success && previousState != parent.L0()) {
                                il.b_2.c0(parent)
                            }
                        } else {
                            // Without an ancestor, the owner reached through v?.w?.w must exist or
                            // IllegalStateException is thrown; its requestFocus() must return true
                            // before deactivateFocus runs, otherwise the call fails.
                            val owner = focusNode.v?.w?.w
                                ?: throw IllegalStateException("Owner not initialized.")
                            if (owner.requestFocus()) {
                                deactivateFocus(focusNode)
                            } else {
                                success = false
                            }
                        }
                    }
                } else {
                    val focusedChild = va.a_2.A(focusNode)
                    // A missing focused child counts as already cleared, so deactivateFocus still
                    // runs.
                    if (if (focusedChild != null) clearFocus(focusedChild as m1.q_2, false, true) else true) {
                        deactivateFocus(focusNode)
                    } else {
                        success = false
                    }
                }
            }
            if (success) {
                il.b_2.c0(focusNode)
            }
            return success
        }

        /**
         * Creates an r1.a_2 for image with offset x2.i_2.b and a size built by se.b_2.f from
         * image.a's width and height, then stores filterQuality in its field v before returning
         * it.
         */
        @JvmStatic
        fun createPainterLayer(image: o1.e_2, filterQuality: Int): r1.a_2 {
            val offset = x2.i_2.b
            val size = se.b_2.f(image.a.width, image.a.height)
            val painter = r1.a_2(image, offset, size)
            painter.v = filterQuality
            return painter
        }

        /**
         * Locates the emoji metadata block inside a font held in a mapped buffer and returns a
         * d5.b_2 pointing into it. All reads use duplicate(), so the caller's buffer keeps its own
         * position and byte order while both share the same bytes. A missing table, a missing
         * group, or a table count above 100 throws IOException("Cannot read metadata."). The
         * result keeps the duplicate in field d, left in little-endian order.
         */
        @JvmStatic
        fun readMetadataBuffer(buffer: MappedByteBuffer): d5.b_2 {
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            val tableCount = duplicate.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (duplicate as Buffer).position(duplicate.position() + 6)
            var groupIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            // Find the offset of the font's "meta" table.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                // Each table record is 16 bytes: a tag, 4 skipped bytes, a 32-bit offset read as
                // unsigned through the 0xffffffffL mask, and 4 more skipped bytes. Because offsets
                // are unsigned, the -1L sentinel can never equal a real offset.
                val tag = duplicate.int
                (duplicate as Buffer).position(duplicate.position() + 4)
                metaOffset = duplicate.int.toLong() and 0xffffffffL
                (duplicate as Buffer).position(duplicate.position() + 4)
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            // The jump is relative: subtracting the current position from the absolute metaOffset
            // lands the buffer on metaOffset, and 12 bytes after it are skipped before the group
            // count is read.
            if (metaOffset != -1L) {
                val jump = (metaOffset - duplicate.position()).toInt()
                (duplicate as Buffer).position(duplicate.position() + jump)
                (duplicate as Buffer).position(duplicate.position() + 12)
                val groupCount = duplicate.int.toLong() and 0xffffffffL
                // Look for the emoji metadata group inside the table.
                while (groupIndex < groupCount) {
                    // Each group record is 12 bytes: a tag, an unsigned data offset and a third
                    // int read only to advance. Two tag values are accepted and any other record
                    // is skipped. The data offset counts from metaOffset, hence the sum in the
                    // next position call.
                    val tag = duplicate.int
                    val dataOffset = duplicate.int.toLong() and 0xffffffffL
                    duplicate.int
                    if (1164798569 != tag && 1701669481 != tag) {
                        groupIndex++
                        continue
                    }
                    (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                    val metadata = d5.b_2(1)
                    // From here the data is read little-endian. Example: if the data start is at
                    // 1000 and the int there is 12, the table sits at 1012; if the int at 1012 is
                    // 8, vtableStart is 1004 and c holds the short stored at 1004.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val tablePosition = duplicate.position() + rootOffset
                    metadata.d = duplicate
                    metadata.a = tablePosition
                    val vtableStart = tablePosition - duplicate.getInt(tablePosition)
                    metadata.b = vtableStart
                    metadata.c = (metadata.d as ByteBuffer).getShort(vtableStart).toInt()
                    return metadata
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Passes k_2.f a full-width modifier of height 60 with a border built from nd.a_2.i and 1f
         * and corner value 24, zero elevations, colors from nd.a_2.a and the click handler
         * jd.w_2(14, onEventSent). When the caller leaves bits 1-3 of changed clear,
         * composer.i(onEventSent) adds 4 or 2. The body is skipped only when (dirty and 0xb) == 2
         * and composer.B() is true; changed = 0 with composer.i false gives dirty 2, which
         * qualifies.
         */
        @JvmStatic
        fun ComposeErrorButton(onEventSent: sc.g_2, composer: v0.p_2, changed: Int) {
            composer.V(-237365047)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.i(onEventSent)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.B()) {
                composer.P()
            } else {
                val colors = q0.f0_2.a(nd.a_2.a, composer, 6, 14)
                val zero = 0f
                val elevation = q0.f0_2.b(zero, zero, composer, 28)
                val fillWidth = androidx.compose.foundation.layout.c_2.e(i_2.a, 1.0f)
                val border = com.google.android.play.core.appupdate.b_2.a(nd.a_2.i, 1f)
                val shape = m0.f_2.a(24f)
                val brush = border.b
                val modifier = androidx.compose.foundation.layout.c_2.f(
                    android.support.v4.media.session.h_2.r(fillWidth, border.a, brush, shape),
                    60f
                )
                composer.U(-2113306931)
                // The click handler is cached in a composer slot and rebuilt only when the low
                // slot of dirty is 4 or the slot holds v0.m_2.a, so an unchanged onEventSent keeps
                // the same jd.w_2 instance.
                val invalid = (dirty and 0xe) == 4
                var cached = composer.K()
                if (invalid || cached === v0.m_2.a) {
                    cached = jd.w_2(14, onEventSent)
                    composer.g0(cached)
                }
                val onClick = cached as Function0<Unit>
                composer.t(false)
                k_2.f(onClick, modifier, false, null, elevation, null, null, colors, null, sc.b_2.b, composer, 805306368, 364)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ac.g_2(onEventSent, changed, 9)
            }
        }

        /**
         * Runs the focus search inside the transaction object from u1_2.g0: if its flag b is
         * already set, b6.b_2.a is called on it first, then b is set to true, and b6.b_2.c runs in
         * finally on every path, including the early return and exceptions. The search direction
         * passed is always 7.
         */
        @JvmStatic
        fun requestFocusWithOwner(focusNode: m1.q_2): Boolean {
            val transactionManager: androidx.compose.ui.focus.FocusTransactionManager = u1_2.g0(focusNode)
            var result = true
            try {
                if (transactionManager.b) {
                    b6.b_2.a(transactionManager)
                }
                transactionManager.b = true
                // After b0.j_2.e maps the search code, 0 lets requestFocusInternal decide, 2
                // returns true without changing any node, 1 and 3 return false, and any other
                // value throws qj.j_2.
                val decision = b0.j_2.e(searchFocusAncestors(focusNode, 7))
                if (decision != 0) {
                    if (decision != 1) {
                        if (decision == 2) {
                            return result
                        }
                        if (decision != 3) {
                            throw qj.j_2(0)
                        }
                    }
                    result = false
                } else {
                    result = requestFocusInternal(focusNode)
                }
            } finally {
                b6.b_2.c(transactionManager)
            }
            return result
        }

        /**
         * Builds a sheet screen whose remembered values are created only when their composer slot
         * holds v0.m_2.a: hasAccount from !noAccount, a sheet-expanded flag starting true, a
         * holder for a coroutine scope, and the current page starting at 0. Because they are
         * created once, a later change of noAccount does not reset hasAccount. The page and close
         * dialogs are composed only while their flags are true.
         */
        @JvmStatic
        fun ScreenContent(
            showCloseDialog: Boolean,
            showPageDialog: Boolean,
            state: tc.a_2,
            onEventSent: sc.g_2,
            noAccount: Boolean,
            onPageChanged: sc.g_2,
            composer: v0.p_2,
            changed: Int
        ) {
            composer.V(1737400549)
            composer.U(-610165888)
            var cachedAccount = composer.K()
            val empty = v0.m_2.a
            if (cachedAccount === empty) {
                cachedAccount = v_2.H(!noAccount)
                composer.g0(cachedAccount)
            }
            val hasAccount = cachedAccount as androidx.compose.runtime.MutableState<Boolean>
            var cachedExpanded = com.appsflyer.internal.i_2.g(-610163657, composer, false)
            if (cachedExpanded === empty) {
                cachedExpanded = v_2.H(true)
                composer.g0(cachedExpanded)
            }
            val sheetExpanded = cachedExpanded as androidx.compose.runtime.MutableState<Boolean>
            composer.t(false)
            val sheetState = a3_2.c(null, null, sheetExpanded.value, composer, 6)
            var cachedScope = b0.j_2.c(773894976, -492369756, composer)
            if (cachedScope === empty) {
                val scopeContext = v_2.x(kotlin.coroutines.j_2.a, composer)
                val holder = v0.y_2(scopeContext)
                composer.g0(holder)
                cachedScope = holder
            }
            composer.t(false)
            val coroutineScope = (cachedScope as v0.y_2).a
            composer.t(false)
            val scrollState = a.a_2.B(0, 1, composer)
            composer.U(-610154601)
            var cachedPage = composer.K()
            if (cachedPage === empty) {
                cachedPage = v_2.F(0)
                composer.g0(cachedPage)
            }
            val currentPage = cachedPage as ParcelableSnapshotMutableIntState
            composer.t(false)
            composer.U(-610152451)
            val scrollChanged = composer.g(scrollState)
            // The page effect is rebuilt when scrollState changed or onPageChanged counts as
            // changed through bits 16-18 of changed. Example: 0x20000 in that slot gives (0x20000
            // xor 0x30000) = 65536, not above 131072, but the slot equals 131072, so it counts as
            // changed without a composer.g call.
            val invalid = !((((changed and 0x70000) xor 0x30000) <= 131072 || !composer.g(onPageChanged)) &&
                    (changed and 0x30000) != 131072) or scrollChanged
            var effect = composer.K()
            if (invalid || effect === empty) {
                effect = sc.l(scrollState, currentPage, onPageChanged, null)
                composer.g0(effect)
            }
            val block = effect as Function2<Any?, Any?, Any?>
            composer.t(false)
            v_2.f(scrollState, block, composer)
            composer.U(-610148090)
            if (!hasAccount.value) {
                il.b_2.h(0, composer)
            }
            composer.t(false)
            val cornerRadius = 16f
            val shape = m0.f_2.d(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            val modifier = androidx.compose.foundation.layout.c_2.d(i_2.a, 1.0f)
            val scopeContext = coroutineScope as qk.f_2
            a3_2.a(
                d1.f_2.b(composer, 598300179, hd.v_2(scopeContext, sheetState, state, onEventSent, 1)),
                modifier,
                sheetState,
                false,
                shape,
                0.0f,
                0L,
                0L,
                0L,
                d1.f_2.b(
                    composer,
                    -1121631476,
                    sc.q_2(hasAccount, state, onEventSent, scrollState, sheetState, scopeContext, currentPage)
                ),
                composer,
                805306934,
                488
            )
            il.b_2.b(sheetState.d(), sc.i_2(0, sheetState, scopeContext), composer, 0, 0)
            composer.U(-610038752)
            if (showPageDialog) {
                // ((changed shr 9) and 0xe) moves onEventSent's bits 10-12 down to bits 1-3,
                // because onEventSent is the first argument of k_2.u and of o1_2.g; the added
                // constants fill the callee's later slots.
                k_2.u(onEventSent, state, currentPage.f(), composer, ((changed shr 9) and 0xe) or 0x40)
            }
            composer.t(false)
            if (showCloseDialog) {
                o1_2.g(onEventSent, jd.f_2(21), state, scopeContext, composer, ((changed shr 9) and 0xe) or 0x1230)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = sc.j_2(showCloseDialog, showPageDialog, state, onEventSent, noAccount, onPageChanged, changed)
            }
        }

        /**
         * Gives focus to childNode through focusNode and returns whether it worked. It first
         * checks that focusNode is childNode's nearest m1.q_2 ancestor and throws otherwise. Then,
         * by focusNode's ordinal: 0 focuses the child and marks focusNode ActiveParent, 1 clears
         * the currently focused child first, 2 returns false, and 3 needs focusNode itself to gain
         * focus from its ancestor or the owner first.
         */
        @JvmStatic
        fun requestChildFocus(focusNode: m1.q_2, childNode: m1.q_2): Boolean {
            val childAttached = childNode.a
            if (!childAttached.J) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var node: i1.k_2? = childAttached.e
            var layoutNode: androidx.compose.ui.node.a_2? = n_2.e(childNode)
            var result = false
            var ancestor: i1.k_2? = null
            var found: i1.k_2? = null
            // Find the nearest focus target ancestor of the child.
            search@ while (true) {
                if (layoutNode == null) {
                    found = null
                    break
                }
                if ((layoutNode.T.e.d and 0x400) != 0) {
                    while (node != null) {
                        if ((node.c and 0x400) != 0) {
                            found = node
                            var stack: x0.f_2<i1.k_2>? = null
                            while (found != null) {
                                if (found is m1.q_2) {
                                    break@search
                                }
                                if ((found.c and 0x400) != 0 && found is d2.o_2) {
                                    var child: i1.k_2? = found.L
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x400) != 0) {
                                            if (++count == 1) {
                                                found = child
                                            } else {
                                                if (stack == null) {
                                                    stack = x0.f_2(arrayOfNulls<i1.k_2>(16))
                                                }
                                                if (found != null) {
                                                    stack.b(found)
                                                    found = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = n_2.b(stack)
                            }
                        }
                        node = node.e
                    }
                }
                layoutNode = layoutNode.q()
                node = layoutNode?.T?.d
            }
            // found is the nearest m1.q_2 above childNode or null; a different node and null both
            // fail this check.
            if (found != focusNode) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            val ordinal = focusNode.L0().ordinal
            val activeParent = m1.o_2.ActiveParent
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw qj.j_2(0)
                        }
                        // Ordinal 3 repeats the ancestor walk, this time from focusNode, storing
                        // the hit in ancestor.
                        val parentAttached = focusNode.a
                        if (!parentAttached.J) {
                            throw IllegalStateException("visitAncestors called on an unattached node")
                        }
                        var parentNode: i1.k_2? = parentAttached.e
                        var parentLayout: androidx.compose.ui.node.a_2? = n_2.e(focusNode)
                        // Find the nearest focus target ancestor of this node.
                        ancestors@ while (parentLayout != null) {
                            if ((parentLayout.T.e.d and 0x400) != 0) {
                                while (parentNode != null) {
                                    if ((parentNode.c and 0x400) != 0) {
                                        var candidate: i1.k_2? = parentNode
                                        var stack: x0.f_2<i1.k_2>? = null
                                        while (candidate != null) {
                                            if (candidate is m1.q_2) {
                                                ancestor = candidate
                                                break@ancestors
                                            }
                                            if ((candidate.c and 0x400) != 0 && candidate is d2.o_2) {
                                                var child: i1.k_2? = candidate.L
                                                var count = 0
                                                while (child != null) {
                                                    if ((child.c and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            candidate = child
                                                        } else {
                                                            if (stack == null) {
                                                                stack = x0.f_2(arrayOfNulls<i1.k_2>(16))
                                                            }
                                                            if (candidate != null) {
                                                                stack.b(candidate)
                                                                candidate = null
                                                            }
                                                            stack.b(child)
                                                        }
                                                    }
                                                    child = child.f
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            candidate = n_2.b(stack)
                                        }
                                    }
                                    parentNode = parentNode.e
                                }
                            }
                            parentLayout = parentLayout.q()
                            parentNode = parentLayout?.T?.d
                        }
                        val parent = ancestor as m1.q_2?
                        if (parent == null) {
                            // Without an ancestor, focusNode is set Active once the owner accepts
                            // requestFocus(), and the call repeats for the same child so the retry
                            // reads the new state. If the owner refuses, parent stays null and the
                            // method returns false.
                            val owner = focusNode.v?.w?.w
                                ?: throw IllegalStateException("Owner not initialized.")
                            if (owner.requestFocus()) {
                                focusNode.O0(m1.o_2.Active)
                                return requestChildFocus(focusNode, childNode)
                            }
                        }
                        // With an ancestor, focusNode must first become its focused child; then
                        // the child request runs and focusNode must end as ActiveParent, otherwise
                        // IllegalStateException. c0 is called on the ancestor only when the child
                        // request succeeded.
                        if (parent != null && requestChildFocus(parent, focusNode)) {
                            result = requestChildFocus(focusNode, childNode)
                            if (focusNode.L0() != activeParent) {
                                throw IllegalStateException("Deactivated node is focused")
                            }
                            if (result) {
                                il.b_2.c0(parent)
                            }
                            return result
                        }
                        return result
                    }
                    return result
                }
                // Ordinal 1 requires a focused child; if clearFocus(child, false, true) refuses,
                // the method returns false and nothing changes, otherwise the new child goes
                // through deactivateFocus.
                if (va.a_2.A(focusNode) == null) {
                    throw IllegalArgumentException("ActiveParent with no focused child")
                }
                val focusedChild = va.a_2.A(focusNode)
                if (if (focusedChild != null) !clearFocus(focusedChild as m1.q_2, false, true) else false) {
                    return result
                }
                deactivateFocus(childNode)
            } else {
                // Ordinal 0: the child goes through deactivateFocus before focusNode switches to
                // ActiveParent.
                deactivateFocus(childNode)
                focusNode.O0(activeParent)
            }
            return true
        }

        /**
         * Resolves an o0_2 view model from the current ViewModelStoreOwner, throwing
         * IllegalStateException when none is provided, and reads its c as tc.a_2. The page and
         * close dialog flags and adRequested start false, and noAccount holds viewModel.o == null
         * as seen at first composition. The screen also composes result handling, an optional
         * k_2.s block, an optional error dialog and an ad flow.
         */
        @JvmStatic
        fun PaymentScreen(navController: NavHostController, composer: v0.p_2, changed: Int) {
            composer.V(1869513937)
            composer.U(1890788296)
            val owner = n5.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = a.a_2.o(owner, composer)
            composer.U(1729797275)
            // Creation extras come from the owner when it is an androidx.lifecycle.j_2, otherwise
            // the fixed m5.a_2.b is used.
            val extras: m5.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                m5.a_2.b
            }
            val viewModelInstance = a.a_2.K(o0_2::class.java, owner, koinScope, extras, composer)
            composer.t(false)
            composer.t(false)
            val viewModel = viewModelInstance as o0_2
            val uiState = viewModel.c
            composer.U(485271593)
            var cachedPageDialog = composer.K()
            val empty = v0.m_2.a
            if (cachedPageDialog === empty) {
                cachedPageDialog = v_2.H(false)
                composer.g0(cachedPageDialog)
            }
            val showPageDialog = cachedPageDialog as androidx.compose.runtime.MutableState<Boolean>
            var cachedCloseDialog = com.appsflyer.internal.i_2.g(485273481, composer, false)
            if (cachedCloseDialog === empty) {
                cachedCloseDialog = v_2.H(false)
                composer.g0(cachedCloseDialog)
            }
            val showCloseDialog = cachedCloseDialog as androidx.compose.runtime.MutableState<Boolean>
            var cachedNoAccount = com.appsflyer.internal.i_2.g(485275326, composer, false)
            if (cachedNoAccount === empty) {
                cachedNoAccount = v_2.H(viewModel.o == null)
                composer.g0(cachedNoAccount)
            }
            val noAccount = cachedNoAccount as androidx.compose.runtime.MutableState<Boolean>
            var cachedAdRequested = com.appsflyer.internal.i_2.g(485277641, composer, false)
            if (cachedAdRequested === empty) {
                cachedAdRequested = v_2.H(false)
                composer.g0(cachedAdRequested)
            }
            val adRequested = cachedAdRequested as androidx.compose.runtime.MutableState<Boolean>
            composer.t(false)
            val context = composer.m(e2.v0_2.b) as Context
            composer.U(485280742)
            // The ad object is built once; if no activity is found from context, the slot stores
            // null, and because null is not the marker v0.m_2.a it is not retried in later
            // compositions.
            var cachedAd = composer.K()
            if (cachedAd === empty) {
                val activity = com.google.android.play.core.appupdate.b_2.A(context)
                cachedAd = if (activity != null) {
                    val adUnitId = context.getString(R.string.admob_premium_one_day_rewarded_adunit)
                    yb.b_2(activity, adUnitId, sc.g_2(viewModel, 0), sc.g_2(viewModel, 1), sc.h_2(viewModel, 3))
                } else {
                    null
                }
                composer.g0(cachedAd)
            }
            val rewardedAd = cachedAd as yb.b_2?
            composer.t(false)
            composer.U(485295023)
            // ScreenContent is composed only while the state's i.images collection is non-empty.
            val hasImages = !((uiState.value as tc.a_2).i.images as Collection<*>).isEmpty()
            val screenState = viewModel.c
            if (hasImages) {
                ScreenContent(
                    showCloseDialog.value,
                    showPageDialog.value,
                    screenState.value as tc.a_2,
                    sc.g_2(viewModel, 2),
                    noAccount.value,
                    sc.g_2(viewModel, 3),
                    composer,
                    512
                )
            }
            composer.t(false)
            il.b_2.p(0, composer, (uiState.value as tc.a_2).f)
            // The key is a constant string, so the u_2 block is keyed on a value that never
            // changes; it captures the ad, the context, the navigation controller and the three
            // flags.
            v_2.f(
                "side-effects_key",
                u_2(viewModel, navController, context, rewardedAd, adRequested, showPageDialog, showCloseDialog, null),
                composer
            )
            handleNavigationResults(navController, screenState.value as tc.a_2, sc.g_2(viewModel, 4), composer, 72)
            composer.U(485358625)
            if ((screenState.value as tc.a_2).k) {
                k_2.s(sc.h_2(viewModel, 4), sc.h_2(viewModel, 5), sc.h_2(viewModel, 0), 0, composer, 0)
            }
            composer.t(false)
            composer.U(485366645)
            if ((screenState.value as tc.a_2).e) {
                com.google.android.play.core.appupdate.b_2.d(sc.h_2(viewModel, 1), 0, composer, 0)
            }
            composer.t(false)
            composer.U(485371648)
            // Error dialog text: the title uses resource b with arguments e when b is set, else
            // text a, else ""; the description uses resource d when set, else text c, else "".
            // Each field takes either a resource or plain text, never both.
            if ((screenState.value as tc.a_2).g != null) {
                val error = (screenState.value as tc.a_2).g!!
                val onDismiss = sc.h_2(viewModel, 2)
                composer.U(485377479)
                val titleRes: Int? = error.b
                var description = ""
                val title: String
                if (titleRes != null) {
                    val args = (error.e as Collection<String>).toTypedArray()
                    title = xe.b_2.T(titleRes, args.copyOf(), composer)
                } else {
                    title = error.a ?: ""
                }
                composer.t(false)
                composer.U(485383015)
                val descriptionRes: Int? = error.d
                if (descriptionRes != null) {
                    description = xe.b_2.S(descriptionRes, composer)
                } else {
                    val text = error.c
                    if (text != null) {
                        description = text
                    }
                }
                composer.t(false)
                android.support.v4.media.session.AppComposeUtils.MessageDialog(onDismiss, 0, title, description, composer, 0)
            }
            composer.t(false)
            // When state l is true, il.b_2.i is composed and an sc.s_2 effect carrying the
            // rewarded ad, which may be null, runs keyed on Unit.
            if ((uiState.value as tc.a_2).l) {
                il.b_2.i(0, composer)
                v_2.f(Unit, sc.s_2(rewardedAd, null), composer)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = qb.d_2(navController, changed, 1)
            }
        }

        /**
         * Sets a reflective field and silently ignores IllegalAccessException, so an inaccessible
         * field stays unchanged without any signal; other exceptions from Field.set, such as
         * IllegalArgumentException for a wrong target or value type, still propagate.
         */
        @JvmStatic
        fun setFieldValue(field: Field, obj: Any, value: Any) {
            try {
                field.set(obj, value)
            } catch (e: IllegalAccessException) {
            }
        }

        /**
         * Draws a full-width strip of color with height thickness. defaults bit 1 selects i_2.a as
         * modifier and bit 4 selects thickness 1f. The skip check ORs 0xc00 into dirty first, so
         * the startIndent slot always counts as marked; 1170 is 0x492, the value 2 in each of the
         * four three-bit slots starting at bit 1.
         */
        @JvmStatic
        fun ProgressBarSpacer(
            modifier: l?,
            color: Long,
            thickness: Float,
            startIndent: Float,
            composer: v0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.V(-1249392198)
            val defaultModifier = defaults and 1
            var dirty: Int
            var currentModifier: l? = modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(color)) 32 else 16)
            }
            val defaultThickness = defaults and 4
            if (defaultThickness != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(thickness)) 256 else 128)
            }
            var currentThickness = thickness
            var currentIndent = startIndent
            if (((dirty or 0xc00) and 0x16db) == 1170 && composer.B()) {
                composer.P()
            } else {
                composer.startDefaults()
                val empty: l = i_2.a
                // When bit 1 of changed is set and composer.A() is false, no defaults are applied
                // and the parameters are used as passed.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    if (defaultModifier != 0) {
                        currentModifier = empty
                    }
                    if (defaultThickness != 0) {
                        currentThickness = 1f
                    }
                    currentIndent = 0f
                }
                composer.u()
                val indentModifier = if (currentIndent != 0.0f) {
                    androidx.compose.foundation.layout.a_2.m(empty, currentIndent, 0.0f, 0.0f, 0.0f, 14)
                } else {
                    empty
                }
                composer.U(1228914189)
                // A zero thickness means a single physical pixel.
                val height = if (x2.e_2.a(currentThickness, 0.0f)) {
                    1.0f / (composer.m(l1_2.e) as x2.b_2).a()
                } else {
                    currentThickness
                }
                composer.t(false)
                g0.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(currentModifier!!.j(indentModifier), 1.0f),
                            height
                        ),
                        color,
                        b0_2.a
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = b1_2(currentModifier, color, currentThickness, currentIndent, changed, defaults)
            }
        }

        /**
         * Returns the SHA-256 digest of the UTF-8 bytes of base as 64 lower-case hex characters.
         * Each byte is masked with 0xff so negative bytes print as two digits instead of a
         * sign-extended value, and single digits get a leading zero: byte 0x0a becomes "0a", byte
         * -1 becomes "ff". Any exception is rethrown wrapped in RuntimeException.
         */
        @JvmStatic
        fun sha256Hex(base: String): String {
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                val charset = Charset.forName("UTF-8")
                val bytes = base.toByteArray(charset)
                val hash = digest.digest(bytes)
                val buffer = StringBuffer()
                for (value in hash) {
                    val hex = Integer.toHexString(value.toInt() and 0xff)
                    if (hex.length == 1) {
                        buffer.append('0')
                    }
                    buffer.append(hex)
                }
                return buffer.toString()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * Composes a column over viewModel.c, read as forgotpasswordcontract.ForgotPasswordState:
         * its field g switches between two header and content pairs separated by spacers of 24 or
         * 16, and u1_2.n is composed only while g is false. Side effects from ac.l run under a
         * constant key.
         */
        @JvmStatic
        fun SignUpScreen(navController: NavHostController, viewModel: ac.s_2, composer: v0.p_2, changed: Int) {
            composer.V(273031873)
            val uiState = viewModel.c
            var cachedScope = b0.j_2.c(773894976, -492369756, composer)
            if (cachedScope === v0.m_2.a) {
                val scopeContext = v_2.x(kotlin.coroutines.j_2.a, composer)
                val holder = v0.y_2(scopeContext)
                composer.g0(holder)
                cachedScope = holder
            }
            composer.t(false)
            cachedScope as v0.y_2
            composer.t(false)
            val context = composer.m(e2.v0_2.b) as Context
            il.b_2.q(0, composer, (uiState.value as forgotpasswordcontract.ForgotPasswordState).d)
            v_2.f("side-effects_key", ac.l(viewModel, navController, context, null), composer)
            val empty = i_2.a
            val background = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.a_2.b(empty, nd.a_2.a, b0_2.a),
                1.0f
            )
            val padding = 16f
            val modifier = androidx.compose.foundation.layout.a_2.k(background, padding, 0.0f, 2)
            val alignment = i1.a_2.I
            composer.U(-483455358)
            val measurePolicy = g0.v_2.a(g0.j_2.c, alignment, composer)
            composer.U(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val constructor = d2.j_2.b
            val content = z0_2.j(modifier)
            // composer.a must be a v0.d_2, else v_2.C() runs and a NullPointerException is thrown.
            // When composer.O is true the node is created with o(constructor), otherwise j0() is
            // called; the measure policy and locals are then written through v_2.O, and the
            // composite key hash only when O is true or the slot value differs.
            if (composer.a !is v0.d_2) {
                v_2.C()
                throw NullPointerException()
            }
            composer.X()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.j0()
            }
            v_2.O(measurePolicy, d2.j_2.e, composer)
            v_2.O(localMap, d2.j_2.d, composer)
            val setCompositeKeyHash = d2.j_2.f
            if (composer.O || composer.K() != compositeKeyHash) {
                c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(v1_2(composer), composer, 0)
            composer.U(2058660585)
            u1_2.a(ac.i_2(viewModel, 0), composer, 0)
            if ((uiState.value as forgotpasswordcontract.ForgotPasswordState).g) {
                composer.U(-426636292)
                u1_2.w(0, composer)
                w1.c_2.D(androidx.compose.foundation.layout.c_2.f(empty, 24f), composer)
                u1_2.z(uiState.value as forgotpasswordcontract.ForgotPasswordState, ac.i_2(viewModel, 1), composer, 8)
                composer.t(false)
            } else {
                composer.U(-426466288)
                u1_2.v(0, composer)
                w1.c_2.D(androidx.compose.foundation.layout.c_2.f(empty, padding), composer)
                u1_2.i(uiState.value as forgotpasswordcontract.ForgotPasswordState, ac.i_2(viewModel, 2), composer, 8)
                composer.t(false)
            }
            composer.U(-983582544)
            if (!(uiState.value as forgotpasswordcontract.ForgotPasswordState).g) {
                u1_2.n(ac.i_2(viewModel, 3), composer, 0)
            }
            c8.a_2.A(composer, false, false, true, false)
            composer.t(false)
            val scope = composer.v()
            if (scope != null) {
                scope.d = ac.j_2(navController, viewModel, changed, 0)
            }
        }

        /**
         * Same as clickableWithAction but with the shared factory od.l.a instead of one wrapping
         * an action.
         */
        @JvmStatic
        fun clickableNoRipple(modifier: l): l {
            val factory = od.l.a
            return composedWith(modifier, x1_2.a, factory)
        }

        /**
         * Reads two String results, "signUpKey" and "updateKey", from navController.g()?.b(). Each
         * non-null value causes d to be called with the same key and an effect keyed on that
         * value: sc.v_2 with the state for sign-up, sc.w_2 with onEventSent and the state for
         * update. The two keys are handled independently within one composition.
         */
        @JvmStatic
        fun handleNavigationResults(
            navController: NavHostController,
            state: tc.a_2,
            onEventSent: sc.g_2,
            composer: v0.p_2,
            changed: Int
        ) {
            composer.V(1466019985)
            val signUpData = navController.g()?.b()?.c<String>("signUpKey")
            composer.U(-391607228)
            val signUpState = if (signUpData == null) null else xe.b_2.J(signUpData, composer)
            composer.t(false)
            val signUpValue = signUpState?.value as String?
            composer.U(-391605936)
            if (signUpValue != null) {
                navController.g()?.b()?.d<String>("signUpKey")
                v_2.f(signUpValue, sc.v_2(signUpValue, state, null), composer)
            }
            composer.t(false)
            val updateData = navController.g()?.b()?.c<String>("updateKey")
            composer.U(-391595068)
            val updateState = if (updateData == null) null else xe.b_2.J(updateData, composer)
            composer.t(false)
            val updateValue = updateState?.value as String?
            if (updateValue != null) {
                navController.g()?.b()?.d<String>("updateKey")
                v_2.f(updateValue, sc.w_2(updateValue, onEventSent, state, null), composer)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ad.b_2(navController, state, onEventSent, changed, 12)
            }
        }

        @JvmStatic
        fun newTaskTag(name: String): e_2 {
            return e_2(name)
        }

        /**
         * Unlike the other composables here, computes no dirty mask and never skips its body.
         * defaults bits choose i_2.a for modifier (4), i1.a_2.e for alignment (8), b2.j_2.b for
         * scale (0x10), alpha 1 (0x20) and a null color filter (0x40); painter and
         * contentDescription have no default bit.
         */
        @JvmStatic
        fun IconText(
            painter: Painter?,
            contentDescription: String?,
            modifier: l?,
            alignment: i1.d_2?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: ColorFilter?,
            composer: v0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.V(1142754848)
            var semantics: l = i_2.a
            val currentModifier: l? = if ((defaults and 4) != 0) semantics else modifier
            val currentAlignment = if ((defaults and 8) != 0) i1.a_2.e else alignment
            val currentScale = if ((defaults and 0x10) != 0) b2.j_2.b else contentScale
            var currentAlpha = alpha
            if ((defaults and 0x20) != 0) {
                currentAlpha = 1.0f
            }
            val currentFilter = if ((defaults and 0x40) != 0) null else colorFilter
            // Semantics from c0.z0_2 are added only for a non-null description and are cached by
            // that description, so a null description leaves the modifier chain without them.
            if (contentDescription != null) {
                composer.U(-175855396)
                val descriptionChanged = composer.g(contentDescription)
                var cached = composer.K()
                if (descriptionChanged || cached === v0.m_2.a) {
                    cached = c0.z0_2(contentDescription, 0)
                    composer.g0(cached)
                }
                val properties = cached as Function1<Any?, Unit>
                composer.t(false)
                semantics = j2.l.a(semantics, false, properties)
            }
            // The semantics are chained before the paint step, and the result then goes through
            // clickableOrSelf before it is written to the node with d2.j_2.c.
            val drawModifier = paintModifier(
                il.b_2.H(currentModifier!!.j(semantics)),
                painter,
                currentAlignment,
                currentScale,
                currentAlpha,
                currentFilter,
                2
            )
            val measurePolicy = c0.x0_2.a
            composer.U(544976794)
            val compositeKeyHash = composer.P
            val materialized = clickableOrSelf(drawModifier, composer)
            val localMap = composer.p()
            val constructor = d2.j_2.b
            composer.U(1405779621)
            if (composer.a !is v0.d_2) {
                v_2.C()
                throw NullPointerException()
            }
            composer.X()
            if (composer.O) {
                composer.o(a3.m_2(constructor, 2))
            } else {
                composer.j0()
            }
            v_2.O(measurePolicy, d2.j_2.e, composer)
            v_2.O(localMap, d2.j_2.d, composer)
            v_2.O(materialized, d2.j_2.c, composer)
            val setCompositeKeyHash = d2.j_2.f
            if (composer.O || composer.K() != compositeKeyHash) {
                c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.v()
            if (scope != null) {
                scope.d = c0.y0_2(
                    painter,
                    contentDescription,
                    currentModifier,
                    currentAlignment,
                    currentScale,
                    currentAlpha,
                    currentFilter,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Cuts every string element longer than 1024 characters to its first 1024, recursing into
         * nested objects and arrays, and changes array in place before returning it. Matching uses
         * exact classes, so subclasses of JSONObject or JSONArray, numbers, booleans and other
         * values are left as they are. Unlike truncateJsonObject it sets no limit on the element
         * count.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun truncateJsonArray(array: JSONArray): JSONArray {
            val length = array.length()
            for (index in 0 until length) {
                val value = array.get(index)
                if (value.javaClass == String::class.java) {
                    var text = value as String
                    if (text.length > 1024) {
                        text = text.substring(0, 1024)
                    }
                    array.put(index, text)
                } else if (value.javaClass == JSONObject::class.java) {
                    array.put(index, truncateJsonObject(value as JSONObject))
                } else if (value.javaClass == JSONArray::class.java) {
                    val nested = value as JSONArray
                    truncateJsonArray(nested)
                    array.put(index, nested)
                }
            }
            return array
        }

        /**
         * Forwards to va.a_2.h with true in the fifth position after resolving defaults: bit 2
         * takes state from d0_2.a, 8 sets reverseLayout false, 0x20 uses Alignment.Top, 0x40 uses
         * a d0.s_2 cached per a1_2.a value, and 0x80 enables user scrolling. modifier,
         * contentPadding, horizontalArrangement and content have no default bit here and are
         * passed as given.
         */
        @JvmStatic
        fun ToggleField(
            modifier: l?,
            state: a0_2?,
            contentPadding: g0.s0_2?,
            reverseLayout: Boolean,
            horizontalArrangement: g0.g_2?,
            verticalAlignment: i1.b_2?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: Function1<Any?, Unit>?,
            composer: v0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.V(-740714857)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
            }
            val defaultReverse = defaults and 8
            var currentReverse = reverseLayout
            if (defaultReverse != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(horizontalArrangement)) 16384 else 8192)
            }
            val defaultAlignment = defaults and 0x20
            var currentAlignment = verticalAlignment
            if (defaultAlignment != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.g(verticalAlignment)) 131072 else 65536)
            }
            var currentFling = flingBehavior
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.g(flingBehavior)) 1048576 else 524288)
            }
            val defaultScrollEnabled = defaults and 0x80
            var currentScrollEnabled = userScrollEnabled
            if (defaultScrollEnabled != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.i(content)) 67108864 else 33554432)
            }
            var currentState = state
            // 38347922 is 0x2492492, the value 2 in each of the nine three-bit parameter slots
            // starting at bit 1, so the body is skipped only when every slot holds that value and
            // composer.B() is true.
            if ((dirty and 0xb6db6db) == 38347922 && composer.B()) {
                composer.P()
            } else {
                composer.startDefaults()
                // When bit 1 of changed is set and composer.A() is false, defaults are not
                // resolved, yet the state and fling slots are still cleared from dirty so their
                // change bits are not forwarded.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else {
                    if ((defaults and 2) != 0) {
                        currentState = d0_2.a(composer)
                        dirty = dirty and 0x70.inv()
                    }
                    if (defaultReverse != 0) {
                        currentReverse = false
                    }
                    if (defaultAlignment != 0) {
                        currentAlignment = androidx.compose.ui.Alignment.Top
                    }
                    if ((defaults and 0x40) != 0) {
                        composer.U(1107739818)
                        val decay = a1_2.a(composer)
                        composer.U(1157296644)
                        val decayChanged = composer.g(decay)
                        var cached = composer.K()
                        if (decayChanged || cached === v0.m_2.a) {
                            cached = d0.s_2(decay)
                            composer.g0(cached)
                        }
                        composer.t(false)
                        val defaultFling = cached as d0.s_2
                        composer.t(false)
                        dirty = dirty and 0x380000.inv()
                        currentFling = defaultFling
                    }
                    if (defaultScrollEnabled != 0) {
                        currentScrollEnabled = true
                    }
                }
                composer.u()
                // Slots are moved to the callee's argument positions. Example: content's bits
                // 25-27 (0xe000000) shifted right 18 land in 0x380, the third slot of the second
                // flags word, matching content as argument 12; fling at 0x380000 shifted right 3
                // lands in 0x70000, its slot as argument 5.
                val shifted = dirty shr 3
                va.a_2.h(
                    modifier,
                    currentState,
                    contentPadding,
                    currentReverse,
                    true,
                    currentFling,
                    currentScrollEnabled,
                    0,
                    currentAlignment,
                    horizontalArrangement,
                    null,
                    null,
                    content,
                    composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (0x70000 and shifted) or (shifted and 0x380000) or ((dirty shl 9) and 0xe000000) or
                            ((dirty shl 15) and 0x70000000),
                    (dirty shr 18) and 0x380,
                    3200
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = h0.a_2(
                    modifier,
                    currentState,
                    contentPadding,
                    currentReverse,
                    horizontalArrangement,
                    currentAlignment,
                    currentFling,
                    currentScrollEnabled,
                    content,
                    changed,
                    defaults,
                    0
                )
            }
        }

        /**
         * Applies the same truncation to every value of json in place and returns the same object;
         * a null argument yields a new empty JSONObject. More than 1024 keys throws
         * IllegalArgumentException before any value changes. A JSONException for a key is replaced
         * by IllegalArgumentException with a fixed message, without the original exception
         * attached.
         */
        @JvmStatic
        fun truncateJsonObject(json: JSONObject?): JSONObject {
            if (json == null) {
                return JSONObject()
            }
            if (json.length() > 1024) {
                throw IllegalArgumentException("Too many properties (more than 1024) in JSON")
            }
            val keys = json.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                try {
                    val value = json.get(key)
                    if (value.javaClass == String::class.java) {
                        var text = value as String
                        if (text.length > 1024) {
                            text = text.substring(0, 1024)
                        }
                        json.put(key, text)
                    } else if (value.javaClass == JSONObject::class.java) {
                        json.put(key, truncateJsonObject(value as JSONObject))
                    } else if (value.javaClass == JSONArray::class.java) {
                        val nested = value as JSONArray
                        truncateJsonArray(nested)
                        json.put(key, nested)
                    }
                } catch (e: JSONException) {
                    throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
                }
            }
            return json
        }

        /**
         * Counterpart of ToggleField that passes false in the fifth position and sends alignment
         * and arrangement to arguments 10 and 11 instead of 8 and 9. It also has defaults for
         * modifier (bit 1, i_2.a), contentPadding (bit 4, all zeros) and verticalArrangement (bit
         * 0x10); alignment defaults to Alignment.Start.
         */
        @JvmStatic
        fun OutlinedField(
            modifier: l?,
            state: a0_2?,
            contentPadding: g0.s0_2?,
            reverseLayout: Boolean,
            verticalArrangement: g0.e_2?,
            horizontalAlignment: i1.c_2?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            content: Function1<Any?, Unit>?,
            composer: v0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.V(-1724297413)
            val defaultModifier = defaults and 1
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
            }
            val defaultPadding = defaults and 4
            var currentPadding = contentPadding
            if (defaultPadding != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
            }
            val defaultReverse = defaults and 8
            var currentReverse = reverseLayout
            if (defaultReverse != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 2048 else 1024)
            }
            var currentArrangement = verticalArrangement
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.g(verticalArrangement)) 16384 else 8192)
            }
            val defaultAlignment = defaults and 0x20
            var currentAlignment = horizontalAlignment
            if (defaultAlignment != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.g(horizontalAlignment)) 131072 else 65536)
            }
            var currentFling = flingBehavior
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.g(flingBehavior)) 1048576 else 524288)
            }
            val defaultScrollEnabled = defaults and 0x80
            var currentScrollEnabled = userScrollEnabled
            if (defaultScrollEnabled != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.i(content)) 67108864 else 33554432)
            }
            var currentModifier = modifier
            var currentState = state
            if ((dirty and 0xb6db6db) == 38347922 && composer.B()) {
                composer.P()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                } else {
                    if (defaultModifier != 0) {
                        currentModifier = i_2.a
                    }
                    if ((defaults and 2) != 0) {
                        currentState = d0_2.a(composer)
                        dirty = dirty and 0x70.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        currentPadding = t0_2(zero, zero, zero, zero)
                    }
                    if (defaultReverse != 0) {
                        currentReverse = false
                    }
                    if ((defaults and 0x10) != 0) {
                        // The arrangement default depends on currentReverse, so the reverseLayout
                        // default must be resolved first: not reversed picks g0.j_2.a, reversed
                        // picks g0.j_2.b.
                        currentArrangement = if (!currentReverse) g0.j_2.a else g0.j_2.b
                        dirty = dirty and 0xe000.inv()
                    }
                    currentAlignment = if (defaultAlignment != 0) androidx.compose.ui.Alignment.Start else currentAlignment
                    if ((defaults and 0x40) != 0) {
                        composer.U(1107739818)
                        val decay = a1_2.a(composer)
                        composer.U(1157296644)
                        val decayChanged = composer.g(decay)
                        var cached = composer.K()
                        if (decayChanged || cached === v0.m_2.a) {
                            cached = d0.s_2(decay)
                            composer.g0(cached)
                        }
                        composer.t(false)
                        currentFling = cached as d0.s_2
                        composer.t(false)
                        dirty = dirty and 0x380000.inv()
                    }
                    if (defaultScrollEnabled != 0) {
                        currentScrollEnabled = true
                    }
                }
                composer.u()
                val shifted = dirty shr 3
                // Second flags word: alignment's bits 16-18 shifted right 15 land in bits 1-3
                // (argument 10), and arrangement's bits 13-15 shifted right 9 land in bits 4-6
                // (argument 11).
                va.a_2.h(
                    currentModifier,
                    currentState,
                    currentPadding,
                    currentReverse,
                    false,
                    currentFling,
                    currentScrollEnabled,
                    0,
                    null,
                    null,
                    currentAlignment,
                    currentArrangement,
                    content,
                    composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                            (0x70000 and shifted) or (shifted and 0x380000),
                    ((dirty shr 15) and 0xe) or ((dirty shr 9) and 0x70) or ((dirty shr 18) and 0x380),
                    896
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = h0.a_2(
                    currentModifier,
                    currentState,
                    currentPadding,
                    currentReverse,
                    currentArrangement,
                    currentAlignment,
                    currentFling,
                    currentScrollEnabled,
                    content,
                    changed,
                    defaults,
                    1
                )
            }
        }

        /**
         * Shows title in the typography's b style at se.h_2.m(32) with color nd.a_2.a, full width
         * with 40 passed to a_2.k, and, when subtitle is non-null, subtitle below in style e at
         * size 20. Both od.s_2 values become text through a(context), with context taken from the
         * composition. The skip check needs 18, that is 2 plus 16, one marker per parameter slot.
         */
        @JvmStatic
        fun TitleWithSubtitle(title: od.s_2, subtitle: od.s_2?, composer: v0.p_2, changed: Int) {
            composer.V(-608032564)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            val fullDirty = if ((changed and 0x70) == 0) dirty or (if (composer.g(subtitle)) 32 else 16) else dirty
            if ((fullDirty and 0x5b) == 18 && composer.B()) {
                composer.P()
            } else {
                val context = composer.m(e2.v0_2.b) as Context
                val empty = i_2.a
                val titleModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(empty, 1.0f),
                    40f,
                    0.0f,
                    2
                )
                val typography = m6_2.b
                val baseStyle = (composer.m(typography) as l6_2).b
                val fontSize = se.h_2.m(32)
                val textColor = nd.a_2.a
                val titleStyle = l2.y_2.a(baseStyle, textColor, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777212)
                k6_2.b(
                    title.a(context), titleModifier, 0L, 0L, null, null, null, 0L, null, w2.i_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65020
                )
                if (subtitle != null) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(empty, 1.0f)
                    val padding = 20f
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, padding, 12f, 2)
                    val subtitleStyle = l2.y_2.a(
                        (composer.m(typography) as l6_2).e,
                        textColor,
                        se.h_2.m(20),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777212
                    )
                    k6_2.b(
                        subtitle.a(context), subtitleModifier, 0L, 0L, null, null, null, 0L, null, w2.i_2(3), 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 48, 0, 65020
                    )
                }
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ac.j_2(title, subtitle, changed, 26)
            }
        }

        /**
         * Builds an n1.d_2 whose left and top come from offsetX and offsetY of offset, and whose
         * right and bottom add n1.f_2.d(size) and n1.f_2.b(size) to them. Example: offset (10, 20)
         * with extents 100 and 50 gives 10, 20, 110, 70.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): n1.d_2 {
            val left = offsetX(offset)
            val top = offsetY(offset)
            val offsetX = offsetX(offset)
            val right = n1.f_2.d(size) + offsetX
            val offsetY = offsetY(offset)
            val bottom = n1.f_2.b(size) + offsetY
            return n1.d_2(left, top, right, bottom)
        }

        /**
         * Composes a column over viewModel.c, read as kd.w_2, with side effects from jd.e_2 under
         * a constant key, a k_2.q dialog while the remembered showDialog flag is true, and
         * handleReauthEvent. va.a_2.c is composed only while the state's c is false.
         */
        @JvmStatic
        fun AccountScreen(navController: NavHostController, viewModel: jd.u_2, composer: v0.p_2, changed: Int) {
            composer.V(-1586508636)
            val uiState = viewModel.c
            val context = composer.m(e2.v0_2.b) as Context
            composer.U(1569502153)
            var cached = composer.K()
            if (cached === v0.m_2.a) {
                cached = v_2.H(false)
                composer.g0(cached)
            }
            val showDialog = cached as androidx.compose.runtime.MutableState<Boolean>
            composer.t(false)
            v_2.f("side-effects_key", jd.e_2(context, viewModel, null, showDialog, navController), composer)
            val empty = i_2.a
            val modifier = va.a_2.W(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.d(empty, 1.0f),
                    q_2.d,
                    b0_2.a
                ),
                va.a_2.O(composer)
            )
            val arrangement = g0.j_2.g
            composer.U(-483455358)
            val measurePolicy = g0.v_2.a(arrangement, i1.a_2.H, composer)
            composer.U(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val constructor = d2.j_2.b
            val content = z0_2.j(modifier)
            if (composer.a !is v0.d_2) {
                v_2.C()
                throw NullPointerException()
            }
            composer.X()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.j0()
            }
            v_2.O(measurePolicy, d2.j_2.e, composer)
            v_2.O(localMap, d2.j_2.d, composer)
            val setCompositeKeyHash = d2.j_2.f
            if (composer.O || composer.K() != compositeKeyHash) {
                c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(v1_2(composer), composer, 0)
            composer.U(2058660585)
            va.a_2.b(jd.a_2(viewModel, 0), composer, 0)
            composer.U(-1624513099)
            if (!(uiState.value as kd.w_2).c) {
                va.a_2.c(jd.a_2(viewModel, 1), composer, 0)
            }
            composer.t(false)
            val state = viewModel.c.value as kd.w_2
            va.a_2.i(jd.a_2(viewModel, 2), state, composer, 64)
            w1.c_2.D(g0.w_2.a(empty), composer)
            va.a_2.d(ad.a_2(viewModel, 7), composer, 0)
            c8.a_2.A(composer, false, true, false, false)
            composer.U(1569590960)
            if (showDialog.value) {
                k_2.q(ad.c_2(7, viewModel, showDialog), jd.a_2(viewModel, 3), composer, 0)
            }
            composer.t(false)
            il.b_2.q(0, composer, (uiState.value as kd.w_2).d)
            // 8 sets only bit 3 of handleReauthEvent's changed and leaves bits 4-6 clear, so
            // whether onEventSent counts as changed there is decided by composer.g.
            handleReauthEvent(navController, jd.a_2(viewModel, 4), composer, 8)
            val scope = composer.v()
            if (scope != null) {
                scope.d = ac.j_2(navController, viewModel, changed, 14)
            }
        }

        /**
         * Hosts content inside a layout node with p0.i0_2.a as measure policy; content must not be
         * null, since it is invoked through content!!.
         */
        @JvmStatic
        fun ContentBox(modifier: l?, content: d1.a_2?, composer: v0.p_2, changed: Int) {
            composer.V(-2105228848)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composer.B()) {
                composer.P()
            } else {
                val measurePolicy = p0.i0_2.a
                composer.U(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val constructor = d2.j_2.b
                val skippableContent = z0_2.j(modifier)
                // The expression reduces to content's change bits: (contentChanged shr 9) and 0xe
                // equals (dirty shr 3) and 0xe. Example: dirty 0x20 passes 4 to content, dirty
                // 0x10 passes 2.
                val contentChanged =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 9) and 0x1c00) or 6
                if (composer.a !is v0.d_2) {
                    v_2.C()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                v_2.O(measurePolicy, d2.j_2.e, composer)
                v_2.O(localMap, d2.j_2.d, composer)
                val setCompositeKeyHash = d2.j_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    c8.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                c8.a_2.v(0, skippableContent, v1_2(composer), composer, 2058660585)
                content!!.invoke(composer, (contentChanged shr 9) and 0xe)
                composer.t(false)
                composer.t(true)
                composer.t(false)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = b3.f_2(modifier, content, changed, 1)
            }
        }

        /**
         * Passes t0.f_2.a a title lambda j0_2(title, 0) and a navigation lambda rc.k0_2(onBack,
         * 0), with colors from se.b_2.j(nd.a_2.a). The skip check needs the 2 plus 16 pattern
         * across both parameter slots.
         */
        @JvmStatic
        fun BackTopBar(title: String, onBack: Function0<Unit>, composer: v0.p_2, changed: Int) {
            composer.V(-2010281044)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            val fullDirty = if ((changed and 0x70) == 0) dirty or (if (composer.i(onBack)) 32 else 16) else dirty
            if ((fullDirty and 0x5b) == 18 && composer.B()) {
                composer.P()
            } else {
                val colors = se.b_2.j(nd.a_2.a, composer)
                t0.f_2.a(
                    d1.f_2.b(composer, -1242194159, j0_2(title, 0)),
                    null,
                    d1.f_2.b(composer, -1172546285, rc.k0_2(onBack, 0)),
                    null,
                    null,
                    colors,
                    composer,
                    390,
                    90
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = gc.b_2(title, onBack, changed, 1)
            }
        }

        /**
         * Same call as BackTopBar but with variant 1 lambdas and a fourth lambda
         * fc.g0_2(actionIcon, onAction, 2); onBack, onAction and actionIcon may be null and reach
         * the lambdas as they are. The skip check 0x16db == 1170 covers all four parameter slots.
         */
        @JvmStatic
        fun ActionTopBar(
            title: String,
            onBack: Function0<Unit>?,
            onAction: Function0<Unit>?,
            actionIcon: Int?,
            composer: v0.p_2,
            changed: Int
        ) {
            composer.V(1651083171)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 256 else 128)
            }
            val fullDirty = if ((changed and 0x1c00) == 0) dirty or (if (composer.g(actionIcon)) 2048 else 1024) else dirty
            if ((fullDirty and 0x16db) == 1170 && composer.B()) {
                composer.P()
            } else {
                val colors = se.b_2.j(nd.a_2.a, composer)
                t0.f_2.a(
                    d1.f_2.b(composer, -1584750626, j0_2(title, 1)),
                    null,
                    d1.f_2.b(composer, -1014478820, rc.k0_2(onBack, 1)),
                    d1.f_2.b(composer, 780498323, fc.g0_2(actionIcon, onAction, 2)),
                    null,
                    colors,
                    composer,
                    3462,
                    82
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = z1_2(title, onBack, onAction, actionIcon, changed)
            }
        }

        /**
         * Passes k_2.f the handler ad.c_2(13, onEventSent, state), a full-width modifier of height
         * 60, corner value 24, zero elevations and colors from nd.a_2.i. There is no dirty mask or
         * skip, and the handler is built anew on every call rather than cached as in
         * ComposeErrorButton.
         */
        @JvmStatic
        fun SubscribeButton(state: tc.a_2?, onEventSent: sc.g_2?, composer: v0.p_2, changed: Int) {
            composer.V(-744414514)
            val colors = q0.f0_2.a(nd.a_2.i, composer, 6, 14)
            val shape = m0.f_2.a(24f)
            val zero = 0f
            val elevation = q0.f0_2.b(zero, zero, composer, 28)
            val modifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.e(i_2.a, 1.0f),
                60f
            )
            k_2.f(
                ad.c_2(13, onEventSent, state), modifier, false, null, elevation, shape, null, colors, null,
                sc.b_2.a, composer, 805306416, 332
            )
            val scope = composer.v()
            if (scope != null) {
                scope.d = sc.k_2(state, onEventSent, changed, 0)
            }
        }

        /**
         * Appends count question marks separated by commas: 3 gives "?,?,?", 1 gives "?", and 0 or
         * a negative count appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (index in 0 until count) {
                builder.append("?")
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun newDataName(name: String): e_2 {
            return e_2(name)
        }

        /**
         * Tries to set focusNode to m1.o_2.Inactive and returns whether it did. Ordinal 0 always
         * clears; ordinal 1 first clears its focused child with the same flags and stays unchanged
         * if the child refuses; ordinal 2 clears only when forced and returns forced; ordinal 3
         * returns true without change. refreshEvents adds an il.b_2.c0 call on each node actually
         * cleared.
         */
        @JvmStatic
        fun clearFocus(focusNode: m1.q_2, forced: Boolean, refreshEvents: Boolean): Boolean {
            val ordinal = focusNode.L0().ordinal
            val inactive = m1.o_2.Inactive
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (forced) {
                            focusNode.O0(inactive)
                            if (refreshEvents) {
                                il.b_2.c0(focusNode)
                                return forced
                            }
                        }
                        return forced
                    }
                    if (ordinal != 3) {
                        throw qj.j_2(0)
                    }
                } else {
                    val focusedChild = va.a_2.A(focusNode)
                    // The child is cleared before this node's state changes, so a refusal leaves
                    // every node on the path as it was; a missing child counts as cleared.
                    if (if (focusedChild != null) !clearFocus(focusedChild as m1.q_2, forced, refreshEvents) else false) {
                        return false
                    }
                    focusNode.O0(inactive)
                    if (refreshEvents) {
                        il.b_2.c0(focusNode)
                    }
                }
            } else {
                focusNode.O0(inactive)
                if (refreshEvents) {
                    il.b_2.c0(focusNode)
                }
            }
            return true
        }

        /**
         * Builds q0.z0_2 colors, taking theme values from q0.k0_2.a where defaults bits ask: 1
         * uses secondaryVariant for the checked thumb, 2 copies the resolved checked thumb into
         * the checked track, 8 and 0x10 use e() and c() for the unchecked thumb and track. Bit 2
         * is handled after bit 1 because it copies the already resolved value.
         */
        @JvmStatic
        fun buttonColors(
            checkedThumbColor: Long,
            checkedTrackColor: Long,
            uncheckedThumbColor: Long,
            uncheckedTrackColor: Long,
            composer: v0.p_2,
            defaults: Int
        ): q0.z0_2 {
            composer.U(-1032127534)
            var checkedThumb = checkedThumbColor
            var checkedTrack = checkedTrackColor
            var uncheckedThumb = uncheckedThumbColor
            var uncheckedTrack = uncheckedTrackColor
            if ((defaults and 1) != 0) {
                checkedThumb = (composer.m(q0.k0_2.a) as q0.i0_2).secondaryVariant.value.toLong()
            }
            if ((defaults and 2) != 0) {
                checkedTrack = checkedThumb
            }
            if ((defaults and 8) != 0) {
                uncheckedThumb = (composer.m(q0.k0_2.a) as q0.i0_2).e()
            }
            if ((defaults and 0x10) != 0) {
                uncheckedTrack = (composer.m(q0.k0_2.a) as q0.i0_2).c()
            }
            // Each disabled color is its enabled color passed through q_2.b with
            // support.SupportFunctions.disabledAlpha(6, composer), then combined with the theme's
            // e() by b0_2.k. At the end both track colors, enabled and disabled, go through q_2.b
            // with 0.54 when checked and 0.38 when unchecked.
            val disabledThumbAlpha = q_2.b(checkedThumb, support.SupportFunctions.disabledAlpha(6, composer))
            val colorsLocal = q0.k0_2.a
            val disabledCheckedThumb = b0_2.k(disabledThumbAlpha, (composer.m(colorsLocal) as q0.i0_2).e())
            val disabledCheckedTrack = b0_2.k(
                q_2.b(checkedTrack, support.SupportFunctions.disabledAlpha(6, composer)),
                (composer.m(colorsLocal) as q0.i0_2).e()
            )
            val disabledUncheckedThumb = b0_2.k(
                q_2.b(uncheckedThumb, support.SupportFunctions.disabledAlpha(6, composer)),
                (composer.m(colorsLocal) as q0.i0_2).e()
            )
            val disabledUncheckedTrack = b0_2.k(
                q_2.b(uncheckedTrack, support.SupportFunctions.disabledAlpha(6, composer)),
                (composer.m(colorsLocal) as q0.i0_2).e()
            )
            val colors = q0.z0_2(
                checkedThumb,
                q_2.b(checkedTrack, 0.54f),
                uncheckedThumb,
                q_2.b(uncheckedTrack, 0.38f),
                disabledCheckedThumb,
                q_2.b(disabledCheckedTrack, 0.54f),
                disabledUncheckedThumb,
                q_2.b(disabledUncheckedTrack, 0.38f)
            )
            composer.t(false)
            return colors
        }

        /**
         * Chains an i1.g_2 built from inspectorInfo and factory onto modifier with j;
         * inspectorInfo is cast unchecked to Function1<Any?, Unit>.
         */
        @JvmStatic
        fun composedWith(modifier: l, inspectorInfo: Function1<*, *>, factory: dk.l): l {
            return modifier.j(i1.g_2(inspectorInfo as Function1<Any?, Unit>, factory))
        }

        /**
         * Returns 0 under the same conditions as computeScrollExtent. Without smooth scrolling it
         * returns the number of adapter positions between the two children, inclusive; with it,
         * the pixel span from startChild's e() edge to endChild's b() edge, capped at
         * orientationHelper.totalSpace. Example: positions 5 and 8 give 4; a span of 1200 with
         * totalSpace 1000 gives 1000.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: u0_2,
            orientationHelper: y_2?,
            startChild: View?,
            endChild: View?,
            layoutManager: l0_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                }
                val extent = orientationHelper!!.b(endChild) - orientationHelper.e(startChild)
                return Math.min(orientationHelper.totalSpace, extent)
            }
            return 0
        }

        /**
         * Returns 0 under the same conditions. itemsBefore is minPosition normally, or state.b() -
         * maxPosition - 1 when reverseLayout is set, and never below 0; without smooth scrolling
         * that count is the result. Example: state.b() 50 with maxPosition 44 in reverse layout
         * gives 5.
         */
        @JvmStatic
        fun computeFillOffset(
            state: u0_2,
            orientationHelper: y_2?,
            startChild: View?,
            endChild: View?,
            layoutManager: l0_2,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // Smooth case: itemsBefore times the average pixels per visible item, plus how far
                // startChild's e() edge lies before startAfterPadding, rounded to the nearest Int.
                // Example: itemsBefore 10 with a span of 300 over 3 items gives 1000; with
                // startAfterPadding 0 and e() = -40 the result is 1040.
                return Math.round(
                    itemsBefore * (Math.abs(orientationHelper!!.b(endChild) - orientationHelper.e(startChild)).toFloat() /
                            (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) +
                            (orientationHelper.startAfterPadding - orientationHelper.e(startChild))
                )
            }
            return 0
        }
    }
}
