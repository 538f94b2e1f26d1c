/*
 * Draws the create-image button: a 60 dp full-width box with a rounded gradient background,
 * holding a centred row with a label column. Which icons and texts appear depends on four flags of
 * AlleDorState. Non-premium users with no free, bonus or reward generation see an ad icon before
 * the label and the wathch_an_ad line under it. Non-premium users holding any of those generations
 * see a play icon after the label instead. Premium users see the label alone.
 */
package app.ads2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quarefen.magicapp.R
import alledor.state.AlleDorState
import app.theme.AppColors

@Composable
fun AdButtonContent(
    gradientColors: List<Color>,
    state: AlleDorState,
    buttonTextColor: Color
) {
    // RoundedCornerShape(16) takes a percentage, so the corners round to 16% of the shorter side,
    // which is about 9.6 dp at this 60 dp height when the width is larger.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(
                Brush.linearGradient(gradientColors),
                shape = RoundedCornerShape(16)
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
            // This is the same condition as the second Text below, so both must change together to
            // keep the ad icon and the ad caption in step.
            if (!state.isPremium && !state.hasFreeGeneration && !state.hasBonusGeneration && !state.hasRewardGeneration) {
                Image(
                    painter = painterResource(id = R.drawable.ic_ad),
                    contentDescription = "ad",
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(10.dp))
            }
            Column(
                modifier = Modifier.fillMaxHeight().e(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The create_image label is shown in every state, and only its color comes from
                // the caller.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(id = R.string.create_image),
                    color = buttonTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.b
                )
                if (!state.isPremium && !state.hasFreeGeneration && !state.hasBonusGeneration && !state.hasRewardGeneration)
                    Text(
                        modifier = Modifier.wrapContentSize(),
                        text = stringResource(id = R.string.wathch_an_ad),
                        color = AppColors.adText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.m
                    )
            }
            // For non-premium users this is the exact opposite of the ad condition, so at most one
            // of the ad icon and the play icon is shown. Premium users get neither icon.
            if (!state.isPremium && (state.hasFreeGeneration || state.hasBonusGeneration || state.hasRewardGeneration)) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_play_circle),
                    contentDescription = "play",
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }
    }
}
