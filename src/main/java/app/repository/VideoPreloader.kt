/*
 * Keeps a local cache of downloaded videos in step with a list of URLs and records the cache in
 * preferences. preload first deletes files for cached URLs that are no longer listed. It then
 * downloads each listed URL that is not yet cached and rebuilds the URL-to-path map so it holds
 * only listed URLs. Finally it writes the map as JSON to the data store. The in-memory map
 * outlives each call and steers both deletion and file naming on the next one.
 */
package app.repository

import android.content.Context
import app.profile.PreferencesRepository
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.json.Json
import logging.ComposableScreens
import media.VideoDownloader
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import java.io.File

class VideoPreloader(private val context: Context, private val preferencesRepository: PreferencesRepository) {

    /**
     * Maps each source URL to the local file path of its downloaded video.
     */
    @Volatile
    var cachedVideoPaths = HashMap<String, String>()

    suspend fun preload(urls: List<String>) {
        ComposableScreens.log("VideoRepository preloadVideos urls $urls")
        for (key in cachedVideoPaths.keys) {
            if (key !in urls) {
                val filePath = cachedVideoPaths[key]!!
                val file = File(filePath)

                if (file.exists()) {
                    if (file.delete()) {
                        ComposableScreens.log("VideoRepository File deleted successfully.")
                    } else {
                        ComposableScreens.log("VideoRepository Failed to delete the file.")
                    }
                } else {
                    ComposableScreens.log("VideoRepository File does not exist.")
                }
            }
        }

        for ((index, url) in urls.withIndex()) {
            if (url !in cachedVideoPaths.keys) {
                // The name starts from the list position and skips names that cached paths
                // already use, so no cached file is overwritten.
                var fileIndex = index
                // Entries for removed URLs are still in the map at this point, because pruning
                // happens later. With urls [a, b] and a removed URL cached as
                // ma_monetize_video_0.mp4, a gets index 1 and then b gets 2.
                while (cachedVideoPaths.values.any { File(it).name == "ma_monetize_video_$fileIndex" + ".mp4" }) {
                    fileIndex++
                }
                val fileName = "ma_monetize_video_$fileIndex" + ".mp4"
                val path = VideoDownloader.download(context, url, fileName)
                // A failed download leaves the URL uncached, so the next preload call tries it
                // again.
                if (path != null) {
                    cachedVideoPaths[url] = path
                }
            }
        }

        // Rebuilt by walking the URL list, which drops the entries whose files were deleted in the
        // first loop.
        val newDir = HashMap<String, String>()

        for (key in urls) {
            if (cachedVideoPaths.containsKey(key)) {
                val filePath = cachedVideoPaths[key]!!
                newDir[key] = filePath
            }
        }

        cachedVideoPaths.clear()
        cachedVideoPaths.putAll(newDir)

        // The pruned map is saved as JSON under videoUrlsKey, replacing the earlier value.
        val cacheOfVideoPaths = Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), cachedVideoPaths)

        // Persist the cached paths as a JSON string
        preferencesRepository.dataStore.edit { preferences ->
            preferences[PreferencesRepository.videoUrlsKey] = cacheOfVideoPaths
        }
    }
}
