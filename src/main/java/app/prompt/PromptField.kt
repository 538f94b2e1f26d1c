/*
 * Lays out the AI art screen's style picker: a header row over a horizontally scrolling strip of
 * style cards, each card an image with its title below. Nothing is held in state; the strip is
 * drawn from the styles list as passed, and all input leaves through the two callbacks.
 */
package app.prompt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import coil.compose.AsyncImage
import com.quarefen.magicapp.R
import style.Style2

/** The AI art screen's style section. */
object PromptField {
    /**
     * The styles in a row under their title; a tap on a style hands it to [onStyleSelected], the
     * see-all text calls [onBackPressed].
     */
    @Composable
    fun Content(styles: List<Style2>, onStyleSelected: (Any?) -> Any?, onBackPressed: () -> Any) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // SpaceBetween pushes the section title to the start and the see-all text to the far
            // end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(R.string.styles), color = AppColors.text)
                Text(
                    text = stringResource(R.string.see_all),
                    color = AppColors.selectedText,
                    modifier = Modifier.clickable { onBackPressed() }
                )
            }
            // LazyRow composes only the cards on screen; an empty styles list leaves just the
            // header row.
            LazyRow(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The whole card column is clickable, so a tap on either the image or its title
                // selects the style.
                items(styles) { style ->
                    Column(
                        modifier = Modifier.clickable { onStyleSelected(style) },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Crop scales the image to fill the 96dp square and cuts off the overflow;
                        // the clip then rounds the corners.
                        AsyncImage(
                            model = style.image,
                            contentDescription = style.title,
                            modifier = Modifier.size(96.dp).clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop
                        )
                        // The column's horizontal alignment centres the title under the image.
                        Text(text = style.title, color = AppColors.text)
                    }
                }
            }
        }
    }
}
