/*
 * Gets a photo pack from the repository's current creation config, uploading a new one when the
 * config has none. Generates avatars for the pack, then publishes the pack and a loading counter
 * to view-model state on the main dispatcher.
 */
package app.viewmodel

import app.callbacks2.IntPairAction
import app.inapp.avatar.ErrorStateUpdater
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPhotoPackLambda(
    private val packIndex: Int,
    private val viewModel: AvatarPhotoPackChooserViewModel,
    private val query: String?
) {
    /**
     * Any exception here other than cancellation, including a null creation config, becomes an error effect instead of
     * propagating.
     */
    suspend operator fun invoke() {
        try {
            val counter = Ref.IntRef().apply { element = packIndex }

            val localRepository = viewModel.avatarGenerationHelper
            val onProgress = IntPairAction(viewModel, 2)

            val config = localRepository.avatarRepository.creation!!

            val pack = config.photoPack ?: run {
                localRepository.uploadNewPack(config, onProgress)
            }

            val generationHelper = viewModel.avatarGenerationHelper

            if (viewModel.isCyveDex) {
                // In CyveDex mode the counter becomes the style count times the pack index, so 4
                // styles at index 3 give 12. Otherwise it stays the pack index.
                counter.element = viewModel.remoteConfig.cyveDexConfig().styles.size * packIndex
                generationHelper.generateAvatarPacks(packIndex, pack)
            } else {
                generationHelper.generateAvatars(packIndex, pack)
            }

            // The purchase token is removed only after generation succeeds, so a failure above
            // leaves the purchase in place.
            query?.let {
                viewModel.billingRepository.removePurchaseByToken(purchaseToken = it)
            }

            withContext(Dispatchers.Main) {
                UpdatePackCounterLambda(viewModel, counter, pack).invoke()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, instead of the cancellation
            // being shown as an error.
            if (e is CancellationException) throw e
            viewModel.setEffect(ErrorStateUpdater(e, 3))
        }
    }
}
