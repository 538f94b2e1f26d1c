package app.ads2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R

object InspireYourselfItem {

    /**
     * Composable extension on LazyItemScope, so it is meant to be emitted inside a lazy list item:
     * a start-aligned title followed by a 10dp gap.
     */
    @Composable
    fun LazyItemScope.Item() {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.inspire_yourself),
            textAlign = TextAlign.Start,
            style = LocalTypography.current.titleLarge
        )
        // The gap sits after the title so the next list entry starts 10dp below it.
        DetailScreens.Space(modifier = Modifier.height(10.dp))
    }
}
