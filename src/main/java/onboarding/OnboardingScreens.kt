/*
 * Draws a static preview of an onboarding page through runComposable, with no state or view model
 * behind it.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.AppButton
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.runComposable

/** Preview: an onboarding page, the app's name over its next button. */
fun OnboardingScreenPreview(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) =
    composer.runComposable(0) {
        // SpaceBetween puts the first child at the top and the last at the bottom, so the name and
        // the button sit at opposite ends of the padded screen.
        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.background).padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.app_name), color = AppColors.text)
            // The click block is empty, so tapping the button in the preview does nothing.
            AppButton(text = stringResource(R.string.next)) {}
        }
    }
