package va

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.runComposable

/** The header's back button: the left arrow; a click runs [onClick]. */
fun HelpScreen(onClick: Function0<*>, composer: Composer, changed: Int) = composer.runComposable(0) {
    IconButton(onClick = { onClick.invoke() }) {
        Icon(painterResource(R.drawable.ic_left_arrow), contentDescription = null, tint = AppColors.text)
    }
}
