/*
 * Builds the main avatar screen as Compose UI: a top bar above one two-column lazy grid that holds
 * a results banner, an optional promo-pack card, a row of style categories and then the selected
 * category's style tiles. AvatarMainScreen reads one state object from the view model and passes
 * it down, along with the view-model callbacks, to StyleTabs. StyleTabs lays out the grid and
 * hands each tile to StyleMedia, which picks how to draw the cover from the style's cover type.
 * Clicks only go back up through callbacks; the view model handles navigation and other side
 * effects through observeEvents.
 */
package app.avatar

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.serialization.StyleCategoryUiModel as StyleCategory
import app.serialization.StyleUiModel
import app.avatar.PaywallViewModel as MainViewModel
import app.onboarding.DismissDialog
import app.theme.AppColors
import android.support.v4.media.session.secondaryTextColor
import theme.AppTypography
import app.avatar.CyveDexUI as CyveDex
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.magicapp.R

@Composable
fun AvatarMainScreen(
    navController: NavController,
    viewModel: MainViewModel = hiltViewModel(),
    scrollState: LazyGridState = rememberLazyGridState()
) {
    // The whole screen is drawn from this one snapshot, and every child gets its data from it
    // rather than holding its own copy.
    val uiState = viewModel.state.value
    // The cast assumes the composition is hosted directly in an Activity; any other context type
    // makes it throw a ClassCastException.
    val activity = LocalContext.current as Activity

    // The constant key starts observeEvents once when this composable enters composition;
    // recompositions do not restart it.
    LaunchedEffect("side-effects_key") {
        viewModel.observeEvents(navController, activity)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBarSection(navController = navController, openSectionDestination = SectionDestination.AVATAR_MAIN)

        StyleTabs(
            uiState = uiState,
            scrollState = scrollState,
            onCategoryClick = viewModel::onCategoryClick,
            onStyleClick = viewModel::onStyleClick,
            onSeeAvatarClick = viewModel::onSeeAvatarClick,
            onCyveDexClick = viewModel::onCyveDexClick,
        )
    }

    // The dialog is placed outside the Column, so it sits over the screen for as long as the flag
    // is true; the view model clears it through dismissPromo.
    if (uiState.showPromoDialog) {
        DismissDialog(
            onDismissRequest = viewModel::dismissPromo
        )
    }
}

@Composable
fun ResultReadyContent(onClick: () -> Unit) {
    // Draws a 54 dp rounded bar; its content is clipped to the 16 dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.primaryBackground)
    ) {
        // SpaceBetween puts the icon at the start, the label in the middle and the button at the
        // end of the bar.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_new_avatars),
                contentDescription = "",
                modifier = Modifier,
                contentScale = ContentScale.Crop
            )
            Text(
                stringResource(R.string.new_avatar_ready),
                modifier = Modifier.padding(8.dp),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.green, fontSize = 14.sp)
            )
            // The button width follows its label, and the whole 38 dp box takes the click.
            Box(
                modifier = Modifier
                    .background(AppColors.green, RoundedCornerShape(8.dp))
                    .wrapContentWidth()
                    .height(38.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.see_results),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption12SemiBold.copy(color = Color.LightGray, fontSize = 12.sp)
                )
            }
        }
    }
}

@Composable
fun CyveDexCard(pack: CyveDex, onClick: () -> Unit) {
    // The card is a fixed 200 dp high, and the cover image is stretched over all of it as a
    // background.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFF313131))
    ) {
        val (cover, texts, badge, action) = createRefs()
        // Children draw in the order they are declared, so this cover lies under the badge, texts
        // and button. The fallback painter is used only when cover is non-null and has a
        // defaultImageRes; with a null cover there is no URL and no fallback.
        AsyncImage(
            model = pack.cover?.url,
            contentDescription = pack.title,
            modifier = Modifier.constrainAs(cover) {}.fillMaxSize(),
            placeholder = pack.cover?.defaultImageRes?.let { painterResource(it) },
            error = pack.cover?.defaultImageRes?.let { painterResource(it) },
            contentScale = ContentScale.Crop
        )
        // The badge is emitted only when the pack has one and is pinned 12 dp from the top-start
        // corner.
        pack.badge?.let {
            Text(
                it,
                modifier = Modifier
                    .constrainAs(badge) {
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(parent.start, 12.dp)
                    }
                    .background(AppColors.primary, RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                style = AppTypography.caption12SemiBold.copy(color = Color.Black)
            )
        }
        // The title block is anchored to the button's top edge rather than to the card, so it
        // always sits 8 dp above the button.
        Column(
            modifier = Modifier.constrainAs(texts) {
                start.linkTo(parent.start, 12.dp)
                bottom.linkTo(action.top, 8.dp)
            }
        ) {
            Text(pack.title, style = MaterialTheme.typography.headlineMedium.copy(color = AppColors.baseColor, fontSize = 18.sp))
            Text(pack.desc, style = AppTypography.caption12SemiBold.copy(color = Color.LightGray))
        }
        // Because clickable comes before padding, the padded area around the label also takes the
        // click.
        Box(
            modifier = Modifier
                .constrainAs(action) {
                    bottom.linkTo(parent.bottom, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                }
                .background(AppColors.green, RoundedCornerShape(8.dp))
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // A null action label becomes an empty string, which leaves only the padded green box.
            Text(pack.action.orEmpty(), style = AppTypography.caption12SemiBold.copy(color = AppColors.baseColor))
        }
    }
}

@Composable
fun StyleRow(
    uiState: AvatarState,
    onSelected: (StyleCategory) -> Unit
) {
    // Draws one text button per category in uiState.styles, in list order, and scrolls sideways
    // when they overflow.
    LazyRow(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(uiState.styles) { styleCategory: StyleCategory ->
            TextButton(
                onClick = { onSelected(styleCategory) }
            ) {
                Text(
                    text = styleCategory.title,
                    style = AppTypography.caption12SemiBold,
                    color = when {
                        // The flagged category is green and every other category uses the
                        // secondary text color.
                        styleCategory.selected -> AppColors.green
                        else -> AppColors.secondaryTextColor
                    }
                )
            }
        }
    }
}

@Composable
fun StyleTabs(
    uiState: AvatarState,
    scrollState: LazyGridState,
    onCategoryClick: (StyleCategory) -> Unit,
    onStyleClick: (StyleUiModel) -> Unit,
    onSeeAvatarClick: () -> Unit,
    onCyveDexClick: () -> Unit
) {
    // The tiles below come from the first category flagged selected in uiState.styles; if none is
    // flagged, the grid shows no style tiles.
    var selectedCategory = uiState.styles.find { it.selected }
    // With two fixed columns, each full-span item takes a row of its own, and the style tiles fill
    // two per row. For example, five styles give three rows, and the last row has one tile.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        state = scrollState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The results banner is always the first grid item.
        item(span = { GridItemSpan(maxLineSpan) }) {
            ResultReadyContent(onClick = onSeeAvatarClick)
        }
        // The pack banner comes after the result banner, when the config enables it.
        val banner = uiState.cyveDexBanner
        if (banner != null && banner.enable) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CyveDexCard(pack = banner, onClick = onCyveDexClick)
            }
        }
        // The category row comes after the banners. A click also goes to onCategoryClick, so the
        // view model can update which category is selected.
        item(span = { GridItemSpan(maxLineSpan) }) {
            StyleRow(
                uiState = uiState,
                onSelected = { category ->
                    selectedCategory = category
                    onCategoryClick(category)
                }
            )
        }
        // Each tile is 96 dp high and passes its own style to onStyleClick.
        items(selectedCategory?.styles.orEmpty()) { style ->
            StyleMedia(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .clickable { onStyleClick(style) },
                styleUiModel = style
            )
        }
    }
}

@Composable
fun StyleMedia(modifier: Modifier, styleUiModel: StyleUiModel) {
    val context = LocalContext.current
    // The state is remembered for each tile, so it starts as false each time a tile enters
    // composition.
    var isLoading by remember { mutableStateOf(false) }
    val url = styleUiModel.cover
    // The cover type chooses between an animated remote cover, a static remote cover and a bundled
    // drawable.
    when (styleUiModel.coverType) {
        "gif" -> {
            // The placeholder modifier applies only until Coil reports a success or error state through
            // onState, after which isLoading stays true and the bare modifier is used for the rest
            // of this composable's life.
            val imageModifier = if (isLoading) modifier else modifier.loadingPlaceholder()
            // GIFs are decoded with ImageDecoder on API 28 and above and with Coil's GifDecoder on
            // older versions. The URL is used as both the memory and disk cache key, so tiles with
            // the same URL share cache entries.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(url)
                    .decoderFactory(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
                    .memoryCacheKey(url)
                    .diskCacheKey(url)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = styleUiModel.title,
                modifier = imageModifier,
                onState = { if (it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error) isLoading = true },
                contentScale = ContentScale.Crop
            )
        }
        "image" -> {
            // This uses the same one-way placeholder switch as the gif branch, but the request has
            // no GIF decoder factory.
            val imageModifier = if (isLoading) modifier else modifier.loadingPlaceholder()
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(url)
                    .memoryCacheKey(url)
                    .diskCacheKey(url)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = styleUiModel.title,
                modifier = imageModifier,
                onState = { if (it is AsyncImagePainter.State.Success || it is AsyncImagePainter.State.Error) isLoading = true },
                contentScale = ContentScale.Crop
            )
        }
        else -> {
            // Any other cover type falls back to a local drawable.
            val icon = styleUiModel.imageRes
            // With no drawable, nothing is drawn, and the modifier is not applied either, so the
            // tile is empty and does not respond to clicks.
            if(icon != null){
                Image(
                    painter = painterResource(icon),
                    contentDescription = styleUiModel.title,
                    modifier = modifier,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
