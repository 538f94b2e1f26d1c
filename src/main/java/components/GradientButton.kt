/*
 * Draws a gradient button as one row of an optional start icon, the text and an optional end icon,
 * centred with 8 dp gaps and 16 dp side padding. When pulse is set, an infinite transition feeds a
 * scale factor into the row's modifier chain; otherwise the scale stays fixed at 1.
 */
package components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A full-width button filled with [brush]: [text] between an optional [startIcon] and [endIcon];
 * with [pulse] it slowly grows and shrinks to draw the eye.
 */
@Composable
fun GradientButton(
    modifier: Modifier,
    text: AnnotatedString,
    startIcon: Int?,
    endIcon: Int?,
    brush: Brush,
    pulse: Boolean,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    val scale = if (pulse) {
        // Goes from 1 to 1.04 over 800 ms and back again, repeating while the button is shown.
        rememberInfiniteTransition(label = "pulse").animateFloat(
            initialValue = 1f,
            targetValue = 1.04f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "scale"
        ).value
    } else {
        // No transition is created, so a button that never pulses runs no animation.
        1f
    }
    // Clip comes before background and clickable, so the brush and the click feedback stay inside
    // the 16 dp rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .scale(scale)
            .clip(RoundedCornerShape(16.dp))
            .background(brush)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons are 20 dp and decorative, with no content description; a null id leaves the slot
        // out and the spacing closes up.
        if (startIcon != null) {
            Image(painterResource(startIcon), contentDescription = null, modifier = Modifier.size(20.dp))
        }
        Text(text = text, style = textStyle)
        if (endIcon != null) {
            Image(painterResource(endIcon), contentDescription = null, modifier = Modifier.size(20.dp))
        }
    }
}
