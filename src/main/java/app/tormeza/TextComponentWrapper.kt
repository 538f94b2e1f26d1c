/*
 * Wraps a GradientButton call in a class whose invoke composes it with the stored text, modifier,
 * enabled state, brush, click handler and alignment.
 */
package app.tormeza

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import app.onboarding.GradientButton

/**
 * The values are fixed at construction, so a changed button needs a new wrapper.
 */
private class TextComponentWrapper(private val text: AnnotatedString, private val modifier: Modifier, private val enabled: Boolean, private val brush: Brush, private val onClick: () -> Unit, private val alignment: Alignment, private val flags: Int) {
        @Composable
        operator fun invoke() {
            GradientButton(
                text = text,
                modifier = modifier,
                enabled = enabled,
                brush = brush,
                onClick = onClick,
                contentAlignment = alignment
            )
        }
    }
