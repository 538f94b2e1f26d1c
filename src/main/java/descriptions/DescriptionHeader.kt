/*
 * Renders a lazy grid item as a full-width text of the description, padded 8 dp on every side. The
 * instance itself is the item's composable lambda, so the grid calls invoke with its item scope,
 * composer and changed flags.
 */
package descriptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import v0.runComposable

/** A grid header showing [description]. */
class DescriptionHeader(val description: String, val kind: Int) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // The Text call runs through the composer with changed flags of 0.
        composer.runComposable(0) {
            Text(description, Modifier.fillMaxWidth().padding(8.dp))
        }
    }
}
