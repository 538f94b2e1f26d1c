/*
 * Shows a full-screen waiting state while art is generated: a looping Lottie animation in a
 * fixed-height box above a centered caption. GeneratingArtScreen is the public entry point. It
 * places the private GeneratingArtContent inside PrimaryButton, filling the screen with the app
 * background color. The content reads composition.value during composition, so the screen
 * recomposes when the loaded composition arrives.
 */
package app.avatar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.quarefen.magicapp.R
import app.theme.AppColors
import sf.PrimaryButton
import xe.getString

@Composable
private fun GeneratingArtContent(
    composition: State<LottieComposition?>,
) {
    // The 48dp padding is applied before fillMaxSize, so the content fills the area left inside
    // the padding, and Center arrangement places the box and caption together in the vertical
    // middle.
    Column(
        modifier = Modifier
            .padding(48.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 230dp height reserves the animation's space while the composition is still
        // null, so the caption keeps its position when the animation appears.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Loops the animation for as long as generation runs
            LottieAnimation(composition = composition.value, iterations = Int.MAX_VALUE)
        }
        // The explicit 20.sp fontSize takes precedence over the font size carried by the passed
        // style.
        Text(
            text = getString(R.string.generating_piece_of_art),
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.a,
        )
    }
}

@Composable
fun GeneratingArtScreen(
    composition: State<LottieComposition?>,
) {
    PrimaryButton(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = AppColors.background,
        content = { GeneratingArtContent(composition) },
    )
}
