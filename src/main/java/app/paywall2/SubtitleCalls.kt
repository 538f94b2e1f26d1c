package app.paywall2

import androidx.compose.runtime.Composer
import v0.runComposable

/** [showSubtitle] called with the composer and changed flags. */
fun showSubtitle(subtitleUi: SubtitleUi, composer: Composer, changed: Int) =
    composer.runComposable(changed) { showSubtitle(subtitleUi) }
