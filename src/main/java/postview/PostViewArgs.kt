package postview

import com.quarefen.magicapp.data.firebasedb.Post

/**
 * Arguments the post view opens with: the post, the accompanying text and the origin of the request.
 */
data class PostViewArgs(val post: Post, val text: String, val origin: String)
