/*
 * Builds HomeViewModel from the graph's billing and user repositories and waits until its state
 * reports a non-premium user. It then calls purchase and expects NavigateHomeEvent.instance as the
 * first effect; assertSame requires that exact object, not just an equal one.
 */
package app.home

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HomeViewModelTest {
    @Test
    fun anUnpaidUserIsShownAsFreeAndTheProButtonLeadsOn() {
        val viewModel = HomeViewModel(graph.billingRepository.get(), graph.userRepository.get())
        awaitMain { while (viewModel.currentState.isPremium) delay(10) }
        viewModel.purchase()
        assertSame(NavigateHomeEvent.instance, awaitMain { viewModel.effect.first() })
    }
}
