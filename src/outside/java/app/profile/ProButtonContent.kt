/*
 * Row content for the Pro button: the localized pro label in the theme style at 14 sp, aligned to
 * the start, followed by the whatshot icon.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.quarefen.magicapp.R

/**
 * The label and the icon take one color value, read once at the top, so they always match. The
 * icon's content description is the fixed text "icon" rather than a string resource.
 */
val ProButtonContent: @Composable RowScope.() -> Unit = {
    val color = o1.q_2.c
    Text(
        stringResource(R.string.pro),
        color = color,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.b.copy(
            fontSize = 14.sp,
        ),
    )
    Icon(
        painterResource(R.drawable.whatshot),
        contentDescription = "icon",
        modifier = androidx.compose.foundation.layout.c_2.j(Modifier, q0.f0_2.d),
        tint = color,
    )
}
