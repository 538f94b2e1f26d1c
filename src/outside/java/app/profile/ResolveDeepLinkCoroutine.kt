/*
 * Fetches a post for the given link string and turns the returned value into a deep link. The
 * value is URL-decoded, parsed, cut down to scheme, authority and path, then opened in the view
 * model's scope. An error posts a DeepLinkErrorEvent, and an empty result does nothing.
 */
package app.profile

import android.net.Uri

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder

import androidx.lifecycle.viewModelScope
import app.result.EmptyResult
import app.result.ErrorResult
import app.result.Success
import app.logging.AppLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResolveDeepLinkCoroutine(
    private val viewModel: ProfileViewModel,
    private val stringUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.userRepository.fetchPost(stringUrl)) {
            EmptyResult -> Unit

            is Success -> {
                val url = result.data!!.toString()
                AppLogs.logInfo(url)
                // Decode the link and keep only scheme, authority and path
                val transformed = URLDecoder.decode(url.trim(), "utf-8")
                // If java.net.URI rejects the decoded text, Android's Uri parser splits it instead
                // and a URI is rebuilt from its scheme, authority and path alone.
                val uri = try {
                    URI(transformed)
                } catch (e: URISyntaxException) {
                    Uri.parse(transformed).let { URI(it.scheme, it.authority, it.path, null, null) }
                }
                val normalized = "${uri.scheme}://${uri.authority}${uri.rawPath}".trim()
                AppLogs.logInfo(normalized)
                val parsed = Uri.parse(normalized)
                viewModel.viewModelScope.launch {
                    viewModel.openDeepLink(parsed)
                }
            }

            is ErrorResult -> {
                viewModel.postEvent { DeepLinkErrorEvent(result) }
            }
        }
    }
}
