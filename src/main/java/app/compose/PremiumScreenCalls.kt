package app.compose

import androidx.compose.runtime.Composer
import app.premium.PremiumViewModel
import v0.runComposable

/** [PremiumScreen] called with the composer and changed flags. */
fun PremiumScreen(viewModel: PremiumViewModel, composer: Composer, changed: Int) =
    composer.runComposable(changed) { PremiumScreen(viewModel) }
