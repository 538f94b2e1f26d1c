package app.ads2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R

object InspireYourselfItem : @Composable (Any?) -> Unit {

    /** The item as a lazy grid or list item's content; the item scope is not read. */
    @Composable
    override fun invoke(scope: Any?) = Item()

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
