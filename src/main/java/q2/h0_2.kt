package q2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

/** Compose text's font types under their shrunk names. */
typealias h0_2 = Font
typealias z_2 = FontVariation.Settings

/** A resource font: style 0 normal, 1 italic; loading strategy 0 blocking, 1 optional local, 2 async. */
@OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
fun h0_2(resId: Int, weight: FontWeight, style: Int, variationSettings: FontVariation.Settings, loadingStrategy: Int): Font =
    Font(
        resId,
        weight,
        if (style == 1) FontStyle.Italic else FontStyle.Normal,
        when (loadingStrategy) {
            1 -> FontLoadingStrategy.OptionalLocal
            2 -> FontLoadingStrategy.Async
            else -> FontLoadingStrategy.Blocking
        },
        variationSettings
    )
