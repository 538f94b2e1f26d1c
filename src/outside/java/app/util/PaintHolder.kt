/*
 * Serves as a Paint wrapper, a keyframe interpolator or a network-type tracker, depending on which
 * constructor filled its shared fields. Most methods cast those fields to what their own
 * constructor stored, so calling them on another kind throws. getInstance keeps one Context-built
 * tracker, and updateNetworkType notifies its weakly held listeners.
 */
package app.util

import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.b0_2
import b0.r_2
import b0.v1_2
import b0.y_2
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import n6.e_2
import androidx.compose.ui.graphics.ColorFilter

class PaintHolder : v1_2<r_2> {
    /**
     * Each field's meaning depends on the constructor. fillAlpha is the keyframe duration in ms,
     * the network type or the blend mode. alpha is the lock, the reused velocity or the color
     * filter. isWorkerThread is the listener list, the reused value or the shader. shader is the
     * map, the Handler, the Paint or f2.
     */
    var fillAlpha: Int = 0
    var alpha: Any? = null
    var isWorkerThread: Any? = null
    val shader: Any?

    constructor(alpha: Int, holder: CoroutineContext, f1: nk.a_2, f2: ok.j_2<*>) {
        this.shader = f2
        this.fillAlpha = alpha
        this.isWorkerThread = f1
        this.alpha = holder
    }

    /**
     * Keys are play times in ms, each paired with a value and the easing that starts at that key.
     */
    constructor(holder: LinkedHashMap<Int, Pair<r_2, y_2>>, fillAlpha: Int) {
        this.shader = holder
        this.fillAlpha = fillAlpha
    }

    constructor(context: Context) {
        shader = Handler(Looper.getMainLooper())
        isWorkerThread = CopyOnWriteArrayList<WeakReference<e_2?>?>()
        alpha = Any()
        this.fillAlpha = 0
        val filter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        val receiver = b0_2(this, 4)
        context.registerReceiver(receiver, filter)
    }

    constructor(paint: Paint) {
        shader = paint
        this.fillAlpha = 3
    }

    override fun p(): Int = this.fillAlpha

    fun getNetworkType(): Int {
        // Reads under the lock that updateNetworkType writes under; alpha is null unless the
        // instance was built from a Context, which makes this throw.
        synchronized(alpha!!) { return this.fillAlpha }
    }

    fun getStrokeCap(): Int {
        val cap = (shader as Paint).strokeCap
        return when (cap) {
            Paint.Cap.ROUND -> 1
            Paint.Cap.SQUARE -> 2
            else -> 0
        }
    }

    fun getStrokeJoin(): Int {
        val join = (shader as Paint).strokeJoin
        return when (join) {
            Paint.Join.ROUND -> 1
            Paint.Join.BEVEL -> 2
            else -> 0
        }
    }

    override fun i(nanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        // Converts to whole milliseconds clamped to the duration: 250,000,000 ns with a duration
        // of 200 gives 200.
        val playTime = (nanos / 1000000).coerceIn(0L, p().toLong()).toInt()
        val playtimes = shader as MutableMap<Int, Pair<r_2, y_2>>
        if (playtimes.containsKey(playTime)) {
            return (playtimes[playTime] as Pair<r_2, Any>).first
        }
        val duration = fillAlpha
        if (playTime >= duration) {
            return targetValue
        }
        if (playTime <= 0) {
            return initialValue
        }
        val defaultEasing = b0.b0_2.c
        var easing: y_2 = defaultEasing
        var vec2 = initialValue
        var vec1 = targetValue
        var playtime1 = 0
        var playtime2 = duration
        // Picks the largest key below playTime, with its value and easing, and the smallest key
        // above it. Without one, they default to 0 and initialValue, or to the duration and
        // targetValue. For example, keys 100 and 300 with playTime 200 give the fraction
        // (200-100)/(300-100) = 0.5.
        for ((key, value) in playtimes) {
            if (playTime > key && key >= playtime1) {
                vec2 = value.first
                playtime1 = key
                easing = value.second
            } else if (playTime < key && key <= playtime2) {
                playtime2 = key
                vec1 = value.first
            }
        }
        val easedFraction = easing.a((playTime - playtime1).toFloat() / (playtime2 - playtime1))
        // Made once and then refilled, so every interpolated result is the same object.
        if (isWorkerThread == null) {
            isWorkerThread = b0.e_2.k(initialValue)
            alpha = initialValue.c()
        }
        val typeDimension = vec2.b()
        for (i in 0 until typeDimension) {
            (isWorkerThread as r_2).e(
                vec2.a(i) * (1 - easedFraction) + vec1.a(i) * easedFraction, i
            )
        }
        return isWorkerThread as r_2
    }

    fun setAlpha(alpha: Float) {
        val alphaToInt = Math.rint((alpha * 255.0f).toDouble()).toFloat()
        (shader as Paint).setAlpha(alphaToInt.toInt())
    }

    /**
     * Velocity is the change over the last millisecond times 1000: a component moving from 0.20 at
     * 99 ms to 0.25 at 100 ms gives 50. At play time 0, initialVelocity is returned.
     */
    override fun k(nanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        val playTime = (nanos / 1000000).coerceIn(0L, p().toLong())
        if (playTime <= 0) {
            return initialVelocity
        }
        val prev = i((playTime - 1) * 1000000, initialValue, targetValue, initialVelocity)
        // Read before the next call, which overwrites the same reused vector.
        val prevValue = FloatArray(prev.b()) { prev.a(it) }
        val nextValue = i(playTime * 1000000, initialValue, targetValue, initialVelocity)
        // Both i calls can return early without creating the result objects, so they are made here
        // if still missing.
        if (isWorkerThread == null) {
            isWorkerThread = b0.e_2.k(initialValue)
            alpha = initialValue.c()
        }
        val typeDimension = prevValue.size
        for (i in 0 until typeDimension) {
            (alpha as r_2).e(
                (nextValue.a(i) - prevValue[i]) * 1000.0f, i
            )
        }
        return alpha as r_2
    }

    fun setBlendMode(value: Int) {
        // Skips the update when o1.b0_2.m matches the stored mode. API 29 and later go through
        // o1.m0_2.a.a; older releases set a PorterDuffXfermode instead.
        if (!o1.b0_2.m(fillAlpha, value)) {
            fillAlpha = value
            if (Build.VERSION.SDK_INT >= 29) o1.m0_2.a.a(shader as Paint, value)
            else (shader as Paint).xfermode = PorterDuffXfermode(o1.b0_2.A(value))
        }
    }

    fun setColor(argbColor: Long) {
        val intAlpha = o1.b0_2.y(argbColor)
        (shader as Paint).setColor(intAlpha)
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        alpha = colorFilter
        val internalColorFilter = colorFilter?.a
        (shader as Paint).setColorFilter(internalColorFilter)
    }

    override fun o(): Int = 0

    fun setFilterBitmap(accelerator: Int) {
        val autoFilterToBoolean = !o1.b0_2.o(accelerator, 0)
        (shader as Paint).setFilterBitmap(autoFilterToBoolean)
    }

    fun setShader(shader: Shader?) {
        isWorkerThread = shader
        (this.shader as Paint).shader = shader
    }

    fun setStrokeCap(cap: Int) {
        // Codes matching none of 0, 1 or 2 fall back to BUTT.
        val capap = when {
            o1.b0_2.q(cap, 2) -> Paint.Cap.SQUARE
            o1.b0_2.q(cap, 1) -> Paint.Cap.ROUND
            o1.b0_2.q(cap, 0) -> Paint.Cap.BUTT
            else -> Paint.Cap.BUTT
        }
        (shader as Paint).strokeCap = capap
    }

    fun setStrokeJoin(join: Int) {
        val joinp = when {
            o1.b0_2.r(join, 0) -> Paint.Join.MITER
            o1.b0_2.r(join, 2) -> Paint.Join.BEVEL
            o1.b0_2.r(join, 1) -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
        (shader as Paint).strokeJoin = joinp
    }

    fun setStrokeWidth(width: Float) {
        (shader as Paint).strokeWidth = width
    }

    fun setStyle(style: Int) {
        // Only 1 selects STROKE; every other code, including 2, gives FILL.
        val stylep = when (style) {
            1 -> Paint.Style.STROKE
            else -> Paint.Style.FILL
        }
        (shader as Paint).style = stylep
    }

    companion object {
        var instance: PaintHolder? = null

        @Synchronized
        fun getInstance(context: Context): PaintHolder {
            // Synchronized, so concurrent first calls build and register only one instance; later
            // calls ignore their context.
            return (instance ?: PaintHolder(context).also { instance = it })
        }

        fun updateNetworkType(holder: PaintHolder, newAlpha: Int) {
            val holderList: CopyOnWriteArrayList<WeakReference<e_2?>>
            synchronized(holder.alpha!!) {
                if (holder.fillAlpha == newAlpha) {
                    return
                }
                holder.fillAlpha = newAlpha
                // Captured under the lock but walked after it, so listener callbacks run without
                // the lock held.
                holderList = (holder.isWorkerThread as CopyOnWriteArrayList<WeakReference<e_2?>>)
            }
            holderList.iterator().apply {
                while (hasNext()) {
                    val reference = next()
                    val listener = reference.get()
                    if (listener != null) {
                        listener.a(newAlpha)
                    } else {
                        // Collected listeners are pruned; the copy-on-write iterator walks a
                        // snapshot, so removal here does not throw.
                        holderList.remove(reference)
                    }
                }
            }
        }
    }
}
