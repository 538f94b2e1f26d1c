package app.avatar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quarefen.magicapp.R

/**
 * The avatar grids' section titles as composable lambda blocks: each is called with the item scope,
 * the composer and the changed flags, and shows its title across the line.
 */
class ComposableSingletons(private val title: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // A composable lambda is, once compiled, a function of the composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField
        val packsItem = ComposableSingletons(R.string.packs)

        @JvmField
        val stylesItem = ComposableSingletons(R.string.styles)

        @JvmField
        val stylesHeader = ComposableSingletons(R.string.styles)
    }
}
