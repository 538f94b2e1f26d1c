/*
 * Checks QualeTixViewModel's photo and gender steps. Before each view model is built, the test
 * places its own Creation in the qualetix repository, so the view model's changes to that creation
 * can be read back directly.
 */
package app.aging

import android.net.Uri
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.graph
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.repositories.qualetix.Creation
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class QualeTixViewModelTest {
    private val creation = Creation(null, arrayListOf(), null)

    private fun viewModel(): QualeTixViewModel {
        graph.qualeTixRepositoryProvider.get().creation = creation
        return viewModel(QualeTixViewModel::class.java)
    }

    private fun photos(count: Int) = List(count) { Uri.parse("content://photos/$it") }

    @Test
    fun tooFewPhotosAskForTheRestAndAnUnpaidUserIsSentToThePaywallWithTwentyKept() {
        val viewModel = viewModel()
        viewModel.onEvent(ImagesChosen(photos(4)))
        // After four photos the range is 6..16, which is the bounds of ten and twenty less the
        // four already held.
        assertEquals(6..16, viewModel.currentState.imagesRange)
        viewModel.onEvent(ImagesChosen(photos(30)))
        // Thirty photos are cut down to twenty kept, and an unpaid user gets UpgradeToPremium.
        assertEquals(20, creation.images.size)
        assertEquals(UpgradeToPremium, awaitMain { viewModel.events.first() })
    }

    @Test
    fun backFirstForgetsTheChosenGenderThenLeaves() {
        val viewModel = viewModel()
        viewModel.onEvent(GenderChosen("female"))
        // The first back press only forgets the gender, both in the creation and in state; the
        // second, with no gender left, emits CanGoBack.
        viewModel.onEvent(QualeTixEvent.OnBackPressed)
        assertNull(creation.gender)
        assertFalse(viewModel.currentState.isGenderChosen)
        viewModel.onEvent(QualeTixEvent.OnBackPressed)
        assertEquals(QualeTixChoiceEvent.CanGoBack, awaitMain { viewModel.events.first() })
    }
}
