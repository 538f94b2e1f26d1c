/*
 * Two drawing helpers. One is a modifier that paints a blurred, offset shadow of any colour behind
 * a composable through Android's native canvas. The other is a top bar row with a clickable back
 * arrow and a title.
 */
package app.ui.generation

import android.graphics.Paint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarefen.magicapp.R

/** A shadow of [color] blurred by [blurRadius], moved by [offsetY] down and [offsetX] right. */
fun Modifier.coloredShadow(color: Color, blurRadius: Dp, offsetY: Dp, offsetX: Dp): Modifier = drawBehind {
    // drawBehind paints before the content, so the shadow lies under it. drawIntoCanvas exposes
    // the canvas whose nativeCanvas takes the platform Paint.
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            // A transparent fill means only the shadow layer of the drawn rectangle shows.
            this.color = android.graphics.Color.TRANSPARENT
            // Each Dp is turned into pixels at the current density; for example, 4.dp at density 2
            // gives 8 px of blur.
            setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.toArgb())
        }
        // The rectangle spans the composable's full size, so the shadow takes a plain rectangular
        // outline.
        canvas.nativeCanvas.drawRect(0f, 0f, size.width, size.height, paint)
    }
}

/** The screen's top bar: a back arrow that runs [onBack] and [title]. */
@Composable
fun handleNavigationResults(title: String, onBack: () -> Unit) {
    // The arrow and the title sit in one row, centred on each other vertically.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_left_arrow), contentDescription = null, modifier = Modifier.clickable(onClick = onBack))
        Text(title, modifier = Modifier.padding(start = 16.dp), fontSize = 20.sp)
    }
}
