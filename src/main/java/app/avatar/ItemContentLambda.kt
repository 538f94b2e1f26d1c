/*
 * Draws one list element, picked by index from items, with kind choosing how it is cast and shown:
 * a category chip (0), a post (1 or 2), a square image (3) or a captioned style card (any other
 * value). The four-argument invoke takes an explicit Composer and passes the work through
 * runComposable with key 0 to the composable two-argument invoke. Every branch hands its element
 * to the shared onClick callback.
 */
package app.avatar

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import model.CategoryUiModel
import model.StyleUiModel
import posts.PostItem
import styles.StyleCard
import theme.ChipBackground
import theme.ChipText
import theme.SelectedChipBackground
import theme.SelectedChipText
import util.localizedString
import v0.runComposable

class ItemContentLambda(
    val kind: Int,
    val items: List<*>,
    val onClick: (Any) -> Unit,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // A null scope becomes Unit because the composable overload needs a non-null scope; no
        // branch reads the scope.
        composer.runComposable(0) { invoke(scope ?: Unit, index) }
    }

    @Composable
    @JvmName("content")
    operator fun invoke(scope: Any, index: Int): Unit = when (kind) {
        0 -> {
            // Kind 0 expects CategoryUiModel elements; any other element type throws
            // ClassCastException here, and an index outside items throws too.
            val category = items[index] as CategoryUiModel
            // The colours animate between the selected and unselected chip values when isSelected
            // flips, rather than switching at once.
            val backgroundColor by animateColorAsState(
                if (category.isSelected) SelectedChipBackground else ChipBackground,
                label = "color",
            )
            val textColor by animateColorAsState(
                if (category.isSelected) SelectedChipText else ChipText,
                label = "color",
            )
            // clip comes before clickable and background, so both the press indication and the
            // fill follow the 28dp rounded shape.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(28.dp))
                    .clickable { onClick(category) }
                    .background(backgroundColor),
            ) {
                // Only the first character of the localized name is upper-cased, so "anime" shows
                // as "Anime".
                Text(
                    text = localizedString(LocalContext.current, category.name).replaceFirstChar { it.uppercase() },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 12.sp),
                )
            }
        }
        // Kinds 1 and 2 draw the same way: both cast to Post and pass onClick straight to
        // PostItem.
        1 -> {
            PostItem(items[index] as Post, onClick)
        }
        2 -> {
            PostItem(items[index] as Post, onClick)
        }
        3 -> {
            // Kind 3 loads imageURL with Coil, cropped into a square 12dp-rounded tile with no
            // accessibility label.
            val image = items[index] as Image
            AsyncImage(
                model = image.imageURL,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .clickable { onClick(image) },
                contentScale = ContentScale.Crop,
            )
        }
        else -> {
            // Any other kind, negative ones included, is cast to StyleUiModel; StyleCard gets
            // onClick itself, so StyleCard decides what it passes back.
            val style = items[index] as StyleUiModel
            Column(
                modifier = Modifier.padding(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StyleCard(
                    Modifier
                        .padding(bottom = 8.dp)
                        .height(108.dp)
                        .width(108.dp),
                    style,
                    onClick,
                )
                Text(
                    text = localizedString(LocalContext.current, style.name).replaceFirstChar { it.uppercase() },
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
