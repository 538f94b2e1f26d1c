package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope

/** The scope a navigation destination's content is drawn in. */
typealias ScopeHolder = AnimatedVisibilityScope
