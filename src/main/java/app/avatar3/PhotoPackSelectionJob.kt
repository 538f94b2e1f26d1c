/*
 * Sends one UiEventLambda effect built from the counter, the view model and the photo pack.
 */
package app.avatar3

import app.config.flow.UiEventLambda
import com.quarefen.magicapp.data.PhotoPack
import kotlin.jvm.internal.Ref

suspend fun PhotoPackSelectionJob(viewModel: AvatarCreationViewModel, counter: Ref.IntRef, photoPack: PhotoPack) {
    viewModel.setEffect(UiEventLambda(counter, viewModel, photoPack, 5))
}
