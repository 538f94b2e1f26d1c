/*
 * Checks sign-in status and, if the state holds pack details, stores a new Creation of the pack's
 * styles in the avatar repository, sets its title and sends a FlagEffectFactory effect with the
 * sign-in result; otherwise it sends nothing.
 */
package cyvedex

import com.quarefen.magicapp.data.Resource
import app.ui.creation.FlagEffectFactory
import com.quarefen.magicapp.data.repositories.avatar.Creation
import kotlinx.coroutines.CoroutineScope

class StylesLoader(
    private val viewModel: CyveDexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.fetchSignedInStatus()
        // Only a Success whose data is true counts as signed in; an error, any other state or null
        // data all give false.
        val isSignedIn = result is Resource.Success && result.data == true
        val packDetails = viewModel.viewState.value.packDetails
        if (packDetails != null) {
            val styles = packDetails.styles
            viewModel.avatarRepository.creation = Creation(styles, null, null, ArrayList(), null)
            val creation = viewModel.avatarRepository.creation!!
            val packDetails2 = viewModel.viewState.value.packDetails
            creation.packTitle = packDetails2?.title
            viewModel.sendEvent(FlagEffectFactory(isSignedIn, 1))
        }
    }
}
