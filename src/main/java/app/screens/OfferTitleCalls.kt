package app.screens

import androidx.compose.runtime.Composer
import app.ui2.TextResource
import v0.runComposable

/** [OfferTitle] called with the composer and changed flags. */
fun OfferTitle(title: TextResource, composer: Composer, changed: Int) =
    composer.runComposable(changed) { OfferTitle(title) }
