/*
 * Renders the avatar promotion dialog: a three-column grid of preview drawables, faded at the
 * bottom by a gradient overlay, followed by a centered title, a description and a purchase button.
 * Two top-bar icon composables sit alongside it. Their icon content comes from
 * AvatarPromoSingletons and is not built here. The navigation icon always renders, while the
 * action icon appears only when a click handler is supplied.
 */
package app.avatar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R
import app.components.AppButton as MagicAppButton
import app.theme.AppColors
import app.avatar.ui.AvatarPromoSingletons
import androidx.compose.ui.res.stringResource as getString
import q0.c
import q0.d

@Composable
fun AvatarPromoNavigationIcon(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = AvatarPromoSingletons.navigationIcon,
    )
}

/**
 * Passing null hides the action icon: nothing is emitted, so the slot stays empty instead of
 * showing a disabled button.
 */
@Composable
fun AvatarPromoActionIcon(onClick: (() -> Unit)?) {
    if (onClick != null) {
        IconButton(
            onClick = onClick,
            content = AvatarPromoSingletons.actionIcon,
        )
    }
}

/**
 * The purchase callback is the only input; the images and strings are fixed, so every caller sees
 * the same dialog.
 */
@Composable
fun AvatarPromoDialogContent(
    onPurchaseClick: () -> Unit,
) {
    // Drawable resources shown in the preview grid
    val images = listOf(2131230810, 2131230811, 2131230812, 2131230813, 2131230814, 2131230815)
    // Padding comes before background so the 24dp side margins stay outside the rounded card, and
    // the inner 16dp pads content inside it; reversing the order would paint the background under
    // the margins.
    Column(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .background(AppColors.background, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        // The Box stacks its children, and the gradient is declared after the grid so it draws on
        // top of it; the Box takes the grid's size, so the 120dp overlay covers the grid's lower
        // 120dp.
        Box {
            // With Fixed(3) and six images, the grid lays out two rows of three.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A null contentDescription marks each preview as decorative, so accessibility
                // services skip it.
                items(images) { image ->
                    Image(painter = painterResource(image), contentDescription = null)
                }
            }
            // Fades the bottom of the grid into the dialog background
            Box(
                modifier = Modifier
                    .height(120.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomEnd)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.background))),
            )
        }
        // The title and description share 12dp side padding and centered text; they are 8dp apart,
        // with 24dp before the button.
        Text(
            text = getString(R.string.avatar_promo_dialog_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.d,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = getString(R.string.avatar_promo_dialog_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.c,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Keyed on onPurchaseClick, the wrapper lambda is recreated only when a new callback
        // instance arrives, so the button receives the same onClick across other recompositions.
        val onClick = remember(onPurchaseClick) { { onPurchaseClick() } }
        // MagicAppButton is an import alias for app.components.AppButton.
        MagicAppButton(text = getString(R.string.lets_do_it), onClick = onClick)
    }
}
