/*
 * A navigation argument type that carries either a Post or a Style, chosen by the constructor's
 * type code: 0 selects Post and any other number selects Style. Bundle values are stored as
 * Parcelables, and string values are parsed as JSON with Gson.
 */
package app.serialization

import android.os.Bundle
import androidx.navigation.NavType
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.google.gson.Gson

class PostStyleNavType(isNullableAllowed: Boolean, val type: Int) : NavType<Any?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): Any? {
        return when(type) {
            0 -> bundle.getParcelable<Post>(key)
            else -> bundle.getParcelable<Style>(key)
        }
    }

    override fun parseValue(value: String): Any? {
        return when(type) {
            0 -> {
                Gson().fromJson(value, Post::class.java)
            }
            else -> {
                Gson().fromJson(value, Style::class.java)
            }
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        return when(type) {
            // If the value is not of the class that the type code selects, the cast throws
            // ClassCastException.
            0 -> bundle.putParcelable(key, value as Post?)
            else -> bundle.putParcelable(key, value as Style?)
        }
    }
}
