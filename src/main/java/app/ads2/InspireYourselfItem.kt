package app.ads2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R
import v0.runComposable

object InspireYourselfItem : (Any?, Composer, Int) -> Unit {

    /** The item as a lazy grid or list item's content, as composed code calls it; the item scope is not read. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runComposable(0) { Item() }

    /** A start-aligned title followed by a 10dp gap. */
    @Composable
    fun Item() {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.inspire_yourself),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleLarge
        )
        // The gap sits after the title so the next list entry starts 10dp below it.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
