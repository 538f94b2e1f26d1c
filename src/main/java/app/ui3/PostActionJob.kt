/*
 * Sends edited post text through the user repository and routes the outcome: an empty result does
 * nothing, an error becomes an error state, and a success's Boolean chooses between an effect and
 * a post refetch.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.effects.EffectBuilder
import app.errors.ErrorEvent
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import com.quarefen.magicapp.data.firebasedb.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sends the post text; a true result shows an effect, a false one starts PostUpdateJob
internal class PostActionJob(
    private val viewModel: ArtworkViewModel,
    private val post: Post,
    private val text: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.updatePost(post, text)

        when (result) {
            EmptyResult -> {
                // No-op
            }
            is Success -> {
                // The cast needs updatePost to succeed with a Boolean; any other value throws
                // ClassCastException here.
                val flag = result.data as Boolean

                if (flag) {
                    viewModel.setEffect(EffectBuilder(29))
                } else {
                    val context = viewModel.viewModelScope
                    // The refetch runs as its own coroutine on viewModelScope, so invoke returns
                    // without waiting for it.
                    context.launch {
                        FetchPostJob(viewModel, post).run()
                    }
                }
            }
            is ErrorResult -> {
                viewModel.setState(ErrorEvent(result, 10))
            }
        }
    }
}
