/*
 * Holds two fixed composable icons for the promo's top bar, a left arrow and a close mark, tinted
 * in the base colour with no content description.
 */
package app.avatar.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppColors
import com.quarefen.magicapp.R

/** The icons of the avatar promo's top bar buttons. */
object AvatarPromoSingletons {
    /**
     * Each lambda is created once with the object, so every composition receives the same
     * instance.
     */
    val navigationIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_left_arrow), contentDescription = null, tint = AppColors.baseColor)
    }

    val actionIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = AppColors.baseColor)
    }
}
