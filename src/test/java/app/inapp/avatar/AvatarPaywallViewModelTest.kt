/*
 * Follows a one-avatar in-app pack from its paywall to its generation and checks that the purchase
 * is consumed afterwards. The config enables the avatar paywall with freeProductId
 * magic_inapp_6.99. Once billing has started and an anonymous Firebase user has signed in,
 * AvatarPaywallViewModel for the "avatar" placement preselects that product. A paid Buy emits
 * ContinueGeneration carrying the purchase, which AvatarPhotoPackChooserViewModel receives as
 * InAppPurchaseUpdated. The chooser reports 16 avatars, and the billing client then holds no
 * in-app purchase.
 */
package app.inapp.avatar

import android.app.Activity
import app.viewmodel.AvatarPhotoPackChooserViewModel
import app.viewmodel.InAppPurchaseUpdated
import app.viewmodel.ShowSuccess
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.FirebaseAuth
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.monetizeConfig
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AvatarPaywallViewModelTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun anAvatarPackBoughtOnItsPaywallIsConsumedAfterItsGeneration() {
        monetizeConfig("""{"inappAvatar1ProductPaywall": {"avatar": {"enableForFree": true, "freeProductId": "magic_inapp_6.99",
            "premiumProductId": "magic_inapp_3.99", "freeAvatarCounts": 16, "premiumAvatarCounts": 16, "cover": {"url": ""}}},
            "inappAvatar3ProductsPaywall": {}}""")
        val billing = graph.billingRepository.get() as BillingManager
        billing.startBilling()
        // awaitMain waits for the sign-in task to finish before the view models are built.
        awaitMain { FirebaseAuth.getInstance().signInAnonymously().await() }
        // "avatar" is the key under which the config above nests this placement's products.
        val paywall = viewModel(AvatarPaywallViewModel::class.java, "inappPlacement" to "avatar")
        val product = paywall.currentState.selectedProduct!!
        // The preselected product is the freeProductId one, magic_inapp_6.99, shown at its store
        // price.
        assertEquals("$6.99", product.price)

        billing.billingClient.payNextFlow()
        // Buy carries an Activity for the billing flow. buildActivity(...).get() creates one
        // without calling its lifecycle methods.
        paywall.onEvent(Buy(Robolectric.buildActivity(Activity::class.java).get(), product))
        // first with a predicate skips any other effects until a ContinueGeneration arrives.
        val bought = (awaitMain { paywall.effect.first { it is ContinueGeneration } } as ContinueGeneration).purchaseData

        // The screen that opened the paywall generates with the purchase
        val repository = graph.adsRepository.get()
        // The chooser needs a creation with one style and a one-photo pack before it can generate.
        val pack = PhotoPack(null, listOf("http://127.0.0.1/1.jpg"), listOf("1.jpg"), "male", "", "Me", true, 1L)
        repository.creation = Creation(listOf(Style(1, 7, "", "Knight", "a knight", null, 1f)), null, "male", ArrayList(), pack)
        val chooser = AvatarPhotoPackChooserViewModel(graph.authRepository.get(), graph.userRepository.get(), repository,
            graph.avatarGenerationHelper.get(), billing, graph.remoteConfig.get(), graph.preferencesRepository.get(),
            graph.createAnalyticsRepository(), SavedStateHandle())
        chooser.onEvent(InAppPurchaseUpdated(bought))
        // 16 is the avatar count the config sets for this pack.
        assertEquals(16, (awaitMain { chooser.effect.first() } as ShowSuccess).count)

        // An empty purchasesState plus an empty query result from the client show that the in-app
        // purchase was consumed.
        assertTrue(billing.purchasesState.value.isEmpty())
        var held: List<Purchase>? = null
        // held is read right after this call, so the assertion relies on the test client calling
        // back before queryPurchasesAsync returns.
        billing.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { _, purchases -> held = purchases }
        assertEquals(emptyList<Purchase>(), held)
    }
}
