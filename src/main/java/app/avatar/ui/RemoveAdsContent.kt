/*
 * Draws the remove-ads prompt: a cropped avatar banner, three centered lines of text and two
 * full-width buttons. One button forwards to onRemoveAds and the other to onWatchAd. The
 * composable never calls either callback itself; it only hands each one to its button. Any variant
 * other than 0 wraps the same layout in an inset rounded card by calling itself with variant 0, so
 * the recursion stops after one level.
 */
package app.avatar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import buttons.SecondaryButton
import com.quarefen.magicapp.R
import components.AppButton as PrimaryButton

@Composable
fun RemoveAdsContent(
    avatarRes: Int,
    onRemoveAds: () -> Unit,
    onWatchAd: () -> Unit,
    variant: Int
) {
    // Variant 0 is the bare content; every other value, negative ones included, takes the card
    // branch below.
    if (variant == 0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.dialogBackground,
                    shape = RectangleShape
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 200dp row has rounded bottom corners, and the clip keeps the cropped image
            // inside those corners.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(bottomEnd = 22.dp, bottomStart = 22.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // ContentScale.Crop fills the whole row and keeps the aspect ratio, so an avatar
                // whose shape differs from the row is cut at its edges.
                Image(
                    painter = painterResource(avatarRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // The 24dp top padding separates the headline from the banner; all three texts center
            // across the full width with different typography roles.
            Text(
                text = stringResource(R.string.watch_remove),
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
            Text(
                text = stringResource(R.string.remove_ads_with),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                text = stringResource(R.string.with_no_limits),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The 24dp padding on every side insets the buttons from the panel edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
            ) {
                // The arguments are positional, so their order must match the imported button's
                // parameter order.
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    { onRemoveAds() },
                    R.string.remove_ads
                )

                Spacer(modifier = Modifier.height(8.dp))

                // After its label, the secondary button gets the theme's button background and
                // accent colors.
                SecondaryButton(
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    { onWatchAd() },
                    stringResource(R.string.watch_the_ad),
                    AppColors.buttonBackground,
                    AppColors.accent
                )
            }
        }
    } else {
        // Define the dialog content
        Card(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(22),
        ) {
            // Passing variant 0 explicitly sends the nested call down the plain branch, so the
            // card holds exactly one copy of the content.
            RemoveAdsContent(
                avatarRes, onRemoveAds, onWatchAd, variant = 0
            )
        }
        }
    }
