package artstyles

import alledor.state.AlleDorState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import v0.runComposable

/** The card content of the recent work at [index]: its url's image, or its drawable when the url is empty. */
class StyleCardContent(val state: AlleDorState, val index: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val work = state.recentWorks[index]
        composer.runComposable(0) {
            AsyncImage(
                model = work.url.ifEmpty { work.resource },
                contentDescription = work.prompt,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
