/*
 * Builds every BindingProvider field of ProviderRegistry by reflection. It checks that there are
 * thirty, that they yield thirty distinct ViewModel classes, and that hiltViewModelMap maps each
 * class to a provider of that same class. Before building, the test sets the shared state the view
 * models may read at construction: the default monetize config, empty Creation objects in the ads
 * and QualeTix repositories, and a SavedStateHandle with a post, a count and timing values.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quarefen.magicapp.AppTestRunner
import com.google.gson.Gson
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig
import com.quarefen.magicapp.data.repositories.qualetix.Creation
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import dd.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ProviderRegistryTest {
    @After
    fun noConfig() {
        ConfigHolder.monetizeConfig = null
        remoteConfigValues(null)
    }

    @Test
    fun eachOfTheThirtyBindingsBuildsItsViewModelAndAScreenAskingForThatClassGetsOne() {
        // The program's default monetize config, and what the splash, the avatar and aging tabs and the
        // routes have set by the time their screens open.
        ConfigHolder.monetizeConfig = MonetizeConfig.from("")
        // The config is set both in ConfigHolder and, serialized with Gson, through
        // monetizeConfig, so readers of either source see the same defaults.
        monetizeConfig(Gson().toJson(ConfigHolder.monetizeConfig))
        // This Creation is fully qualified because the imported Creation is the qualetix one.
        graph.adsRepository.get().creation = com.quarefen.magicapp.data.repositories.avatar.Creation(emptyList(), null, null, ArrayList(), null)
        graph.qualeTixRepositoryProvider.get().creation = Creation(null, arrayListOf(), null)
        val post = Post(id = "p1", images = listOf(Image("first.png")), mainImageName = "main.png", promt = "a cat", style = null, userID = "u1")
        // The handle carries a post, a count of 16, a start time of 0 and a duration of 600 000 ms
        // (ten minutes) for the view models that read them.
        val registry = ProviderRegistry(graph, SingletonScope(graph), SavedStateHandle(mapOf("post" to post, "count" to 16, "startTime" to 0L, "duration" to 600_000L)))
        // Class.fields lists only public fields, inherited ones included. Filtering on the exact
        // type BindingProvider leaves out fields of any other type.
        val bindings = ProviderRegistry::class.java.fields.filter { it.type == BindingProvider::class.java }
        assertEquals(30, bindings.size)
        val built = bindings.map { (it.get(registry) as BindingProvider).get() as ViewModel }
        // A set size of 30 shows that no two bindings build the same class.
        assertEquals(30, built.map { it.javaClass }.toSet().size)
        for (viewModel in built) {
            // Each map lookup builds a second instance; only its class is compared, not its
            // identity.
            assertEquals(viewModel.javaClass, registry.hiltViewModelMap[viewModel.javaClass]!!.get().javaClass)
        }
    }
}
