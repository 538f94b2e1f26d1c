package app.home

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** A bottom bar tab's icon (kind 0) or name (any other kind), drawn in [color]. */
class TabLabel(private val tab: HomeBottomTab, private val color: Color, private val kind: Int) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            Icon(painter = painterResource(tab.icon), contentDescription = stringResource(tab.name), tint = color)
        } else {
            Text(text = stringResource(tab.name), color = color)
        }
    }
}
