/*
 * Restart callback that redraws one of seven composables chosen by variant, passing three untyped
 * captured values and two ints. The casts in invoke depend on the order in which each constructor
 * stores its arguments, and which int carries the changed mask differs per variant.
 */
package app.avatar

import android.support.v4.media.session.h_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.actions.ActionHandler
import app.feature.FeatureViewModel
import app.gallery.StyleGalleryPane
import app.onboarding.ScreenSelector
import app.rewards.GradientButton
import app.selector.SelectorEventHandler
import app.viewmodels.GalleryViewModel
import com.google.android.play.core.appupdate.b_2

// Recomposition callback shared by several composables; [variant] selects which one is redrawn
// and how the captured values are interpreted.
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val firstInt: Int,
    val secondInt: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 1 stores the modifier, text and click handler as first to third; secondInt becomes
     * the changed mask and firstInt is passed as a plain argument.
     */
    constructor(firstInt: Int, secondInt: Int, modifier: Modifier, text: String, onClick: () -> Unit) :
        this(modifier, text, onClick, firstInt, secondInt, 1)

    /**
     * Variant 3 puts the dismiss handler first and the title and message second and third, so
     * invoke casts first to a function.
     */
    constructor(firstInt: Int, secondInt: Int, title: String?, message: String?, onDismissRequest: () -> Unit) :
        this(onDismissRequest, title, message, firstInt, secondInt, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (variant) {
            0 -> {
                // Variants 0, 2 and 5 use firstInt as the changed mask and forward secondInt
                // unchanged as the last argument; the view model and grid state casts allow null.
                AvatarMainScreen(first as NavHostController, second as AvatarMainViewModel?, third as LazyGridState?, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            1 -> {
                h_2.d(first as Modifier, second as String, firstInt, third as () -> Unit, composer, updateChangedFlags(secondInt or 1))
            }
            2 -> {
                b_2.m(first as NavHostController, second as FeatureViewModel?, third as ActionHandler, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            3 -> {
                h_2.b(first as () -> Unit, firstInt, second as String?, third as String?, composer, updateChangedFlags(secondInt or 1))
            }
            4 -> {
                GradientButton(first as () -> Unit, second as () -> Unit, third as () -> Unit, firstInt, composer, updateChangedFlags(secondInt or 1))
            }
            5 -> {
                StyleGalleryPane(first as NavHostController, second as GalleryViewModel?, third as LazyGridState?, composer, updateChangedFlags(firstInt or 1), secondInt)
            }
            else -> {
                // Any variant other than 0 to 5 redraws ScreenSelector.
                ScreenSelector(first as Modifier, second as SelectorEventHandler, third as String, firstInt, composer, updateChangedFlags(secondInt or 1))
            }
        }
    }
}
