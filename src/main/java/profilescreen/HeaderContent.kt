/*
 * Supplies the results grid's header cell as a function object that the grid invokes with its item
 * scope, a composer and the changed flags.
 */
package profilescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar3.AvatarCreationViewModel
import com.quarefen.magicapp.R
import v0.runComposable

/** The results grid's header: its title. */
class HeaderContent(val viewModel: AvatarCreationViewModel, val kind: Int) : (LazyGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        composer.runComposable(0) {
            // The title spans the cell's full width with 8 dp padding on every side, its text read
            // from the string resources.
            Text(stringResource(R.string.results_of_generation), Modifier.fillMaxWidth().padding(8.dp))
        }
    }
}
