package app.cache

import com.quarefen.magicapp.data.firebasedb.Post

/**
 * The process-wide cache of the user repository. Its two maps are those of
 * app.serialization.LocalCache, so both names share one store: posts by id, and download URLs by
 * image name.
 */
object LocalCache {

    @Suppress("UNCHECKED_CAST")
    val postsById: MutableMap<String, Post>
        get() = app.serialization.LocalCache.typesById as MutableMap<String, Post>

    @Suppress("UNCHECKED_CAST")
    val urlsByName: MutableMap<String, String>
        get() = app.serialization.LocalCache.typesByName as MutableMap<String, String>

    fun clear() {
        postsById.clear()
        urlsByName.clear()
    }
}
