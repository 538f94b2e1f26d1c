/*
 * Fetches a post from the user repository. It then puts either the post's uploaded images or an
 * error into the view model's state.
 */
package app.ui3

import app.avatar.ui.PostLambda
import app.errors.ErrorEvent as ErrorStateUpdate
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import com.quarefen.magicapp.data.firebasedb.Post

class FetchPostJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post
) {

    suspend fun run() {

        val uploadImages = viewModel.userRepository.getPost(post)

        when (uploadImages) {

            is Success -> {
                // A Success that carries null throws here.
                val post = uploadImages.value!!
                val images = viewModel.uploadImages(post)
                viewModel.setState(PostLambda(1, images))
            }

            is ErrorResult -> {
                viewModel.setState(ErrorStateUpdate(uploadImages, 9))
            }

            // An empty result leaves the state unchanged.
            EmptyResult -> {
            }
        }

    }
}
