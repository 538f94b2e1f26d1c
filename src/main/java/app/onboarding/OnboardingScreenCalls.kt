package app.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.pager.PagerState
import app.tormeza.ActionDispatcher
import app.tormeza.ButtonClicked
import app.tormeza.ImageState
import app.tormeza.OnboardingViewModel
import app.tormeza.collectEvents
import common.ComposeFunctions
import kotlinx.coroutines.CoroutineScope
import onboarding.OnboardingPage

/** What the onboarding page's button sends its action to. */
typealias PremiumEvent = (Any?) -> Any

/** Sends the screen's actions to [viewModel]. */
fun PremiumEvent(viewModel: OnboardingViewModel): PremiumEvent = ActionDispatcher(0, viewModel)

/** The page button's click: sends [ButtonClicked]. */
fun ActionInvoker(onEventSent: PremiumEvent): () -> Unit = { onEventSent(ButtonClicked) }

/** The default pages of the interactive onboarding, the ones with two blended images. */
val ImageState.pages: List<OnboardingPage> get() = items.filterIsInstance<OnboardingPage>()

/** Moves the pager and leaves for the paywall as the view model asks, until the route leaves. */
internal suspend fun handleSideEffects(
    viewModel: OnboardingViewModel,
    scope: CoroutineScope,
    context: Context,
    pagerState: PagerState
) = viewModel.collectEvents(scope, context, pagerState)

/** The screens' main action button. */
@Composable
fun PrimaryButton(text: AnnotatedString, modifier: Modifier, onClick: () -> Unit) {
    ComposeFunctions.styledActionButton(text, modifier, false, null, onClick, currentComposer, 0, 0)
}

object ComposeSlot {
    /** The drawable [resId] as a bitmap; null when it cannot be decoded. */
    fun loadBitmap(context: Context, resId: Int): Bitmap? =
        BitmapFactory.decodeResource(context.resources, resId)

    /**
     * [to] over the whole area and [from] over the part left of [progress] of the width (right of
     * it with [flip]): a before/after split of two images.
     */
    @Composable
    fun BlendedImage(modifier: Modifier, from: ImageBitmap?, to: ImageBitmap?, progress: Float, flip: Boolean) {
        Box(modifier = modifier) {
            if (to != null) {
                Image(to, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            if (from != null) {
                Image(
                    from,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            val split = size.width * progress
                            if (flip) {
                                clipRect(left = split) { this@drawWithContent.drawContent() }
                            } else {
                                clipRect(right = split) { this@drawWithContent.drawContent() }
                            }
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
