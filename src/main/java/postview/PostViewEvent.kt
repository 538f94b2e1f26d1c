package postview

import com.quarefen.magicapp.data.firebasedb.Post

/**
 * Events of the post view.
 */
sealed class PostViewEvent

/**
 * Opens the given post; origin names where the request came from.
 */
data class OpenPost(val post: Post, val origin: String) : PostViewEvent()
