package j9

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

/** Coil's cache policy under its shrunk name. */
typealias b_2 = CachePolicy

/**
 * Coil's image request builder under its shrunk name, with the fields the decompiled callers set:
 * [c] the data, [g] the disk cache key, [v] the disk and [u] the memory cache policy.
 */
class h_2(private val context: Context) {
    @JvmField
    var c: Any? = null

    @JvmField
    var g: String? = null

    @JvmField
    var v: CachePolicy? = null

    @JvmField
    var u: CachePolicy? = null

    private var memoryCacheKey: String? = null
    private var crossfade = false

    /** Sets the memory cache key. */
    fun c(key: String?) {
        memoryCacheKey = key
    }

    /** Fades the image in when it arrives (`crossfade(true)`). */
    fun b() {
        crossfade = true
    }

    /** Builds the request. */
    fun a(): ImageRequest {
        val builder = ImageRequest.Builder(context)
            .data(c)
            .memoryCacheKey(memoryCacheKey)
            .diskCacheKey(g)
            .crossfade(crossfade)
        v?.let { builder.diskCachePolicy(it) }
        u?.let { builder.memoryCachePolicy(it) }
        return builder.build()
    }
}
