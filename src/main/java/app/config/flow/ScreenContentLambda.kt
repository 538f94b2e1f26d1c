/*
 * Holds one composable lambda class that several screens share. The index picks which composable
 * to call, and the stored content is cast to that composable's argument type. Every branch passes
 * the stored flags with the lowest bit set through updateChangedFlags. The changed argument of
 * invoke is ignored.
 */
package app.config.flow

import androidx.compose.runtime.Composer
import v0.updateChangedFlags
import androidx.navigation.NavController
import app.common.AvatarImage
import app.common.PainterImage
import app.compose.PremiumScreen
import app.ui3.ShareSheetHeader
import app.onboarding.NavHostRoute
import app.paywall2.SubtitleUi
import app.paywall2.showSubtitle
import app.premium.PremiumViewModel
import app.screens.OfferTitle
import app.ui.generation.UiImageView
import app.ui2.TextResource
import app.ui2.UiImage
import com.quarefen.magicapp.data.firebasedb.Post
import creation.events.CreationState
import coil.compose.AsyncImagePainter

internal class ScreenContentLambda(private val content: Any?, private val flags: Int, private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Content that does not match the type for its index throws ClassCastException. Any index
        // above 6 falls through to NavHostRoute, so the content must then be a NavController.
        when (this.index) {
            0 -> OfferTitle(this.content as TextResource, composer, updateChangedFlags(this.flags or 1))
            1 -> showSubtitle(this.content as SubtitleUi, composer, updateChangedFlags(this.flags or 1))
            2 -> PremiumScreen(this.content as PremiumViewModel, composer, updateChangedFlags(this.flags or 1))
            3 -> PainterImage(this.content as AsyncImagePainter, composer, updateChangedFlags(this.flags or 1))
            4 -> AvatarImage(this.content as Post, composer, updateChangedFlags(this.flags or 1))
            5 -> ShareSheetHeader(this.content as CreationState, composer, updateChangedFlags(this.flags or 1))
            6 -> UiImageView(this.content as UiImage, composer, updateChangedFlags(this.flags or 1))
            else -> NavHostRoute(this.content as NavController, composer, updateChangedFlags(this.flags or 1))
        }
    }
}
