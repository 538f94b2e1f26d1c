package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarPhotoPackChooserViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun aChosenPackWithNoPaywallStartsSixteenAvatarsRightAway() {
        monetizeConfig("""{"inappAvatar1ProductPaywall": {}, "inappAvatar3ProductsPaywall": {}}""")
        awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }
        val repository = graph.adsRepository.get()
        repository.creation = Creation(listOf(Style(1, 7, "", "Knight", "a knight", null, 1f)), null, "male", ArrayList(), null)
        val viewModel = AvatarPhotoPackChooserViewModel(graph.authRepository.get(), graph.userRepository.get(), repository,
            graph.avatarGenerationHelper.get(), graph.billingRepository.get(), graph.remoteConfig.get(),
            graph.preferencesRepository.get(), graph.createAnalyticsRepository(), SavedStateHandle())
        val pack = PhotoPack(null, listOf("http://127.0.0.1/1.jpg"), listOf("1.jpg"), "male", "", "Me", true, 1L)

        viewModel.onEvent(PhotoPackSelected(pack))
        val effect = awaitMain { viewModel.effect.first() } as ShowSuccess
        assertEquals(16, effect.count)
        assertSame(pack, repository.creation!!.photoPack)
    }
}
