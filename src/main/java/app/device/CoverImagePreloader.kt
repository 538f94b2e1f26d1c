/*
 * Loads each cover URL through the application's Coil image loader, with memory and disk caching
 * enabled and hardware bitmaps turned off, then stores the resulting BitmapDrawable in
 * ConfigHolder.bitmapCache. The whole loop sits inside one runCatching, so the first failing image
 * stops the rest.
 */
package app.device

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import dd.ConfigHolder
import coil.request.CachePolicy
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.SuccessResult
import app.util.log
import coil.imageLoader
import kotlin.coroutines.cancellation.CancellationException

class CoverImagePreloader(private val applicationContext: Context) {
    suspend fun preload(images: List<String>) {
        log("CoilImageManager preloadCovers images = $images")
        runCatching {
            val loader = applicationContext.imageLoader
            images.forEach { cover ->
                val request = ImageRequestBuilder(applicationContext)
                    .data(cover)
                    .allowHardware(false)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .diskCacheKey(cover)
                    .memoryCacheKey(cover)
                    .build()
                // The cast assumes success: an error result throws ClassCastException, which ends
                // the loop and reaches onFailure.
                val drawable = (loader.execute(request) as SuccessResult).drawable
                log("CoilImageManager preloadCovers result = $drawable")
                // Cached under the Base64-encoded cover URL
                ConfigHolder.bitmapCache[Base64.encodeToString(cover.toByteArray(Charsets.UTF_8), Base64.DEFAULT)] = drawable as BitmapDrawable
            }
        }.onFailure {
            // Rethrowing cancellation lets the calling coroutine cancel normally; any other error
            // is only logged and swallowed.
            if (it is CancellationException) throw it
            log("CoilImageManager preloadCovers error = $it")
        }
    }
}
