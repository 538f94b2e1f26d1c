/*
 * Draws one paywall list item by index, picking the rendering from the type fixed at construction;
 * data must hold elements of the matching kind.
 */
package app.paywall2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.quarefen.magicapp.data.firebasedb.Image

// Item content for the paywall lists: 0 = subtitles, 1 = remote images, else drawable resources
internal class ListItemContent(val data: List<*>, val type: Int) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Any other type reads elements as Number and passes their Int value to painterResource,
        // rounding corners at 16 percent.
        when (type) {
            // Type 0 elements must be SubtitleUi and go to the Subtitle composable.
            0 -> Subtitle(data[index] as SubtitleUi)
            // Type 1 elements must be Image; the picture is loaded from its imageURL, cropped to
            // fill, with corners rounded at 12 percent of the size.
            1 ->
                    AsyncImage(
                            model = (data[index] as Image).imageURL,
                            contentDescription = null,
                            modifier =
                                    androidx.compose.foundation.layout.c_2.c(
                                            androidx.compose.foundation.layout.a_2.b(
                                                    Modifier.clip(RoundedCornerShape(12))
                                            ),
                                            1.0f
                                    ),
                            contentScale = ContentScale.Crop
                    )
            else ->
                    androidx.compose.foundation.Image(
                            painter = painterResource((data[index] as Number).toInt()),
                            contentDescription = null,
                            modifier = Modifier.clip(RoundedCornerShape(16))
                    )
        }
    }
}
