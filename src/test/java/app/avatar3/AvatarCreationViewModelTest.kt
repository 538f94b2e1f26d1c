/*
 * Drives AvatarCreationViewModel, built by hand from the test graph over an empty Creation in the
 * ads repository, through the gender and photo steps. The user is unpaid, and the monetize config
 * enables the one-product paywall for free users at the avatar placement.
 */
package app.avatar3

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.R
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.repositories.avatar.Creation
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarCreationViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    private fun photos(count: Int) = (1..count).map { Uri.parse("content://photos/$it") }

    @Test
    fun tenPhotosAreNeededAndThenAnUnpaidUserIsShownTheOneProductPaywall() {
        monetizeConfig("""{"inappAvatar1ProductPaywall": {"avatar": {"enableForFree": true}}, "inappAvatar3ProductsPaywall": {}}""")
        val repository = graph.adsRepository.get()
        repository.creation = Creation(emptyList(), null, null, ArrayList(), null)
        val viewModel = AvatarCreationViewModel(repository, graph.authRepository.get(), graph.createAnalyticsRepository(),
            graph.avatarGenerationHelper.get(), graph.billingRepository.get(), graph.remoteConfig.get(),
            graph.preferencesRepository.get(), SavedStateHandle())
        viewModel.onEvent(GenderChosen("female"))

        viewModel.onEvent(ImagesChosen(photos(6)))
        // Six photos are too few, so the error asks for ten, and the range 4..14 is the bounds of
        // ten and twenty less the six held.
        assertEquals(R.string.upload_ten_photos, viewModel.currentState.error!!.titleResId)
        assertEquals(4..14, viewModel.currentState.imagesRange)

        // Sixteen more make twenty-two, so twenty uploads are kept and the type 1 paywall opens
        // for the avatar placement; the gender chosen earlier stays set.
        viewModel.onEvent(ImagesChosen(photos(16)))
        assertEquals(OpenPaywall(type = 1, inappPlacement = "avatar"), awaitMain { viewModel.effect.first() })
        assertEquals(20, repository.creation!!.uploads.size)
        assertTrue(viewModel.currentState.isGenderChosen)
    }
}
