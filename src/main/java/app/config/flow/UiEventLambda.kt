/*
 * Holds one no-argument callback class that many click and event handlers reuse. The index selects
 * a branch, and the three untyped slots are cast to the types that branch needs. Purchase branches
 * wrap the activity and the chosen product in a buy event and hand it to a callback. Other
 * branches launch coroutines, build success records with retry delays, share an image, start
 * playback, or build a generation result. All casts are unchecked, so a wrong slot type only fails
 * when the callback is invoked.
 */
package app.config.flow

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import alledor.state.GenerationResult
import app.avatar3.AvatarCreationViewModel
import app.avatar3.ShowSuccess
import app.ui6.StringResources.Companion.shareImage
import app.creation.CreationLambda
import app.creation.HideSheetJob
import app.inapp.avatar.Buy as BuyIntent
import app.inapp.avatar.PaywallState
import app.paywall2.BuyProduct
import app.paywall2.PaywallUiState
import app.paywall4.BuyEvent
import app.paywall4.ProductInfo
import app.profile.ArtworkFilter
import app.profile.TabSwitchJob
import app.util.logDebug
import b6.o0
import app.viewmodel.AvatarPhotoPackChooserViewModel
import app.viewmodel.ShowSuccess as PhotoPackShowSuccess
import com.quarefen.magicapp.data.PhotoPack
import creation.events.CreationState
import creationstate.SaveClicked as SheetClosed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.google.accompanist.pager.PagerState
import androidx.media3.exoplayer.ExoPlayer

internal class UiEventLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val index: Int
) : Function0<Any?> {

    /**
     * Moves the function into the third slot, where the callback branches read it.
     */
    constructor(function: Function1<*, *>, first: Any?, second: Any?, index: Int)
            : this(first, second, function, index)

    /**
     * Fixes index 7, the share branch, and stores the context first and the state second, as that
     * branch reads them.
     */
    constructor(state: CreationState, context: Context, coroutineScope: CoroutineScope)
            : this(context, state, coroutineScope, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches 0 to 4 and 7 to 9 return Unit. Branches 5, 6 and above 9 return the value they
        // build.
        return when (index) {
            0 -> {
                val f0 = first as Context
                val f1 = second as IntroOfferUiState
                val f2 = third as Function1<Any?, Unit>

                f2.invoke(
                    Buy(
                        activity = f0 as Activity,
                        sku = f1.productId
                    )
                )
                Unit
            }

            1 -> {
                val c = first as Context
                val s = second as PaywallUiState
                val cb = third as Function1<Any?, Unit>

                // selectedProduct must be set, because a null selection throws before the callback
                // is reached.
                cb.invoke(
                    BuyProduct(
                        c as Activity,
                        s.selectedProduct!!.productId
                    )
                )
                Unit
            }

            2 -> {
                val coroutine = first as CoroutineScope
                val pagerState = second as PagerState
                val tab = third as ArtworkFilter

                coroutine.launch { TabSwitchJob(pagerState, tab) }
                Unit
            }

            3 -> {
                val c = first as Context
                val s = second as PaywallState
                val cb = third as Function1<Any?, Unit>

                // As with index 1, a null selectedProduct or a non-Activity context throws before
                // the callback runs.
                cb.invoke(
                    BuyIntent(
                        c as Activity,
                        s.selectedProduct!!
                    )
                )
                Unit
            }

            4 -> {
                val closure = third as Function1<Any?, Unit>
                val context = first as Activity
                val productInfo = second as ProductInfo

                // The BuyEvent carries the product info object itself, not only an id.
                closure.invoke(BuyEvent(context, productInfo))
                Unit
            }

            5 -> {
                val counter = first as Ref.IntRef
                val viewModel = second as AvatarCreationViewModel
                val photoPack = third as PhotoPack
                // Builds a success record from the current counter value, the current time in
                // milliseconds and the pack's retry delay. Nothing is launched or sent.
                ShowSuccess(
                    counter.element,
                    System.currentTimeMillis(),
                    viewModel.avatarGenerationHelper.getRetryDelayMillis(photoPack)
                )
            }

            6 -> {
                val counter = first as Ref.IntRef
                val viewModel = second as AvatarPhotoPackChooserViewModel
                val photoPack = third as PhotoPack
                // Same as index 5, but built from the photo pack chooser's view model and its own
                // ShowSuccess type.
                PhotoPackShowSuccess(
                    counter.element,
                    System.currentTimeMillis(),
                    viewModel.avatarGenerationHelper.getRetryDelayMillis(photoPack)
                )
            }

            7 -> {
                val state = second as CreationState
                val context = first as Context
                val scope = third as CoroutineScope

                // state.index must be a valid position in the post's images. A missing imageURL is
                // shared as an empty string.
                val imageURL = state.post.images[state.index].imageURL
                shareImage(context, "", imageURL ?: "", scope, CreationLambda(1))
                Unit
            }

            8 -> {
                val f2 = third as Function1<Any?, Unit>
                val f0 = first as CoroutineScope
                val f1 = second as q0.b3_2
                // The closed event is sent before the hide job is launched, so the callback sees
                // it first.
                f2.invoke(SheetClosed)

                f0.launch(block = HideSheetJob(f1, null))
                Unit
            }

            9 -> {
                val onPlay = first as Function0<*>
                val exoPlayer = second as ExoPlayer
                val play = third as MutableState<Boolean>

                logDebug("QualeTixScreen play.invoke() ")
                // The play flag is set before onPlay runs, so onPlay already sees it as true.
                play.value = true
                onPlay.invoke()
                (exoPlayer as ExoPlayer).o0(true)
                Unit
            }

            else -> {
                // All three slots must be non-null strings. A null in any of them throws
                // NullPointerException.
                GenerationResult(
                    (first as String?)!!,
                    (second as String?)!!,
                    (third as String?)!!,
                )
            }
        }
    }
}
