/*
 * Tests StyleViewModel's path from a route prompt to the GenerateImages effect. The prompt and
 * style come from the route's arguments. The effect must carry the edited prompt and the style as
 * URI-encoded strings, and the style decodes as JSON back into a Style with the same title.
 */
package app.ui3

import android.net.Uri
import com.google.gson.Gson
import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.TestGraph.awaitMain
import com.quarefen.magicapp.TestGraph.viewModel
import com.quarefen.magicapp.data.firebasedb.Style
import creation.events.CreationPrompt
import creation.events.GenerateClicked
import creation.events.GenerateImages
import creation.events.PromptUpdated
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StyleViewModelTest {
    @Test
    fun theEditedPromptGoesToGenerationWithTheRoutesStyleEncoded() {
        val style = Style(active = 1, id = 7, image = null, title = "Neon", phrase = "neon lights", position = 0f)
        // The view model starts with "a cat" as its prompt, taken from the route argument.
        val viewModel = viewModel(StyleViewModel::class.java, "prompt" to "a cat", "style" to style)
        assertEquals("a cat", (viewModel.currentState as CreationPrompt).prompt)
        // The update runs inside awaitMain on the main thread, so the edited prompt is in place
        // before the generate click.
        awaitMain { viewModel.onEvent(PromptUpdated("a cat & a dog")) }
        viewModel.onEvent(GenerateClicked)
        val generate = awaitMain { viewModel.effect.first() } as GenerateImages
        assertEquals("a cat & a dog", Uri.decode(generate.prompt))
        // The style travels as Gson JSON inside the URI-encoded string, so decoding and parsing
        // give back the title "Neon".
        assertEquals("Neon", Gson().fromJson(Uri.decode(generate.style), Style::class.java).title)
    }
}
