package com.quarefen.magicapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import app.di.AppModule
import app.di.ProviderRegistry
import app.di.SingletonScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.robolectric.shadows.ShadowLooper

/** The application's singleton graph, as MagicApp built it at start. */
object TestGraph {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    val graph: AppModule get() = (ApplicationProvider.getApplicationContext<MagicApp>().generatedComponent() as AppModule)

    /**
     * Runs [block] off the main thread and the main looper's tasks meanwhile: the view models post
     * their state and effects to the main thread, which the test holds.
     */
    fun <T> awaitMain(block: suspend () -> T): T = runBlocking {
        val running = async(Dispatchers.Default) { withTimeout(20_000) { block() } }
        while (!running.isCompleted) {
            ShadowLooper.idleMainLooper()
            yield()
        }
        running.await()
    }

    /** Gives Remote Config the values of a run (a flat JSON object, or null for none) and fetches them. */
    fun remoteConfigValues(json: String?) {
        if (json == null) {
            System.clearProperty("stubs.remoteconfig.file")
        } else {
            val file = File.createTempFile("remote-config", ".json")
            file.writeText(json)
            System.setProperty("stubs.remoteconfig.file", file.path)
        }
        awaitMain { graph.remoteConfigProvider.get().fetch() }
    }

    /** Remote Config values with the given monetize config. */
    fun monetizeConfig(json: String) = remoteConfigValues("""{"android_unified_monetize_config_v2": ${org.json.JSONObject.quote(json)}}""")

    /** A test's own purchase of [productId], handed to the billing code as the store would report it. */
    fun buy(productId: String, orderId: String, token: String) {
        val billing = graph.billingRepository.get() as billing.BillingManager
        val purchase = com.android.billingclient.api.Purchase(
            """{"orderId":"$orderId","packageName":"com.quarefen.magicapp","productId":"$productId","purchaseState":0,"purchaseToken":"$token","quantity":1,"acknowledged":true}""",
            "signature")
        billing.addPurchaseIfAbsent(purchase)
        billing.acknowledgePurchase(purchase)
    }

    /** The view model of [type] as a screen gets it from the graph (`hiltViewModel()`), with the route's [arguments]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(type: Class<T>, vararg arguments: Pair<String, Any?>): T =
        ProviderRegistry(graph, SingletonScope(graph), SavedStateHandle(mapOf(*arguments))).hiltViewModelMap[type]!!.get() as T
}
