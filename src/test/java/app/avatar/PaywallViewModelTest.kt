/*
 * Builds PaywallViewModel by hand from the test graph, under a monetize config that enables the
 * intro offer paywall, and checks the effects of showing create and of picking a style. The user
 * is first signed out and then signed in again anonymously. The ads repository is kept, so the
 * creation that a style pick stores can be read back from it.
 */
package app.avatar

import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PaywallViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun anUnpaidUserIsOfferedTheIntroAndAPickedStyleGoesToANewUpload() {
        monetizeConfig("""{"introOfferPaywall": {"enable": true}, "inappAvatar1ProductPaywall": {}, "inappAvatar3ProductsPaywall": {}}""")
        // A new user: an earlier test's anonymous user may hold avatar models
        FirebaseAuth.getInstance().signOut()
        awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }
        val repository = graph.adsRepository.get()
        val viewModel = PaywallViewModel(graph.remoteConfig.get(), graph.userRepository.get(), repository,
            graph.preferencesRepository.get(), graph.billingRepository.get(), graph.createAnalyticsRepository())

        viewModel.onEvent(ShowCreate.INSTANCE)
        // An unpaid user asking to create gets UpsellEvent.
        assertSame(UpsellEvent.INSTANCE, awaitMain { viewModel.effect.first() })

        val style = Style(1, 7, "", "Knight", "a knight", null, 1f)
        viewModel.onEvent(StyleSelection(style))
        // Picking the style emits SetPremiumEvent with premium false, and the repository's
        // creation then holds only that style and takes its title.
        assertFalse((awaitMain { viewModel.effect.first() } as SetPremiumEvent).premium)
        assertEquals(listOf(style), repository.creation!!.styles)
        assertEquals("Knight", repository.creation!!.title)
    }
}
