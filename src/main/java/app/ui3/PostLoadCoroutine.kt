package app.ui3

import app.avatar.ui.PostLambda
import com.quarefen.magicapp.data.firebasedb.Post

/** Runs [ArtworkViewModel.uploadImages] for the post and passes the returned post to the view model. */
class PostLoadCoroutine(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
) {

    suspend operator fun invoke() {
        // The upload finishes before the event is sent, so the view model only gets the post after
        // the upload step returns.
        val result = viewModel.uploadImages(post)
        viewModel.setState(PostLambda(2, result))
    }
}
