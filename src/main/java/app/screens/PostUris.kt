package app.screens

import android.net.Uri
import app.qualetix.QualeTixRepository
import com.quarefen.magicapp.data.firebasedb.Post

/**
 * The image addresses of the posts the account had before signing up, in post order; images
 * without an address are skipped.
 */
internal fun QualeTixRepository.readUris(posts: List<Post>): List<Uri> =
    posts.flatMap { post -> post.images.mapNotNull { image -> image.imageURL?.let(Uri::parse) } }
