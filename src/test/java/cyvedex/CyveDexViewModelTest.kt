/*
 * Checks that a pack served through remote config reaches the CyveDex view model, and that
 * continuing starts a creation in the ads repository from that pack. The pack JSON is set under
 * avatar_pack_android, and a Firebase user is registered before the view model is built. The same
 * repository instance is kept so the test can read the creation the continue click made.
 */
package cyvedex

import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CyveDexViewModelTest {
    @Test
    fun continuingStartsACreationWithThePacksStylesAndTitle() {
        val pack = """{"details_title": "Winter pack", "details_desc": "Snowy portraits",
            "styles": [{"id": 1, "title": "Snow", "active": 1}, {"id": 2, "title": "Ice", "active": 1}]}"""
        remoteConfigValues(JSONObject().put("avatar_pack_android", pack).toString())
        awaitMain { FirebaseAuth.getInstance().createUserWithEmailAndPassword("packs@example.com", "secret1").await() }
        val repository = graph.adsRepository.get()
        val viewModel = CyveDexViewModel(graph.remoteConfig.get(), graph.userRepository.get(), repository)
        // The title is expected to come from the pack's details_title.
        assertEquals("Winter pack", viewModel.currentState.packDetails!!.title)

        viewModel.onEvent(ContinueClicked.instance)
        val effect = awaitMain { viewModel.effect.first() }
        assertTrue((effect as FlagEvent).enabled)
        // Both styles of the pack are expected, in the order the pack lists them.
        assertEquals(listOf("Snow", "Ice"), repository.creation!!.styles!!.map { it.title })
        assertEquals("Winter pack", repository.creation!!.packTitle)
    }
}
