package app.video

import androidx.lifecycle.viewModelScope
import app.cover.CoverUi
import app.profile.PreferencesRepository
import app.qualetix.QualeTixRepository2
import app.ui2.LiteralText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads the aging video: polls the pending prompt once, then takes the first video url and shows
 * it with the remote config's texts, cover and playback rate (through [EmitQualeTixCoroutine]).
 */
internal class LoadQualeTixCoroutine(
    private val viewModel: QualeTixViewModel,
) {
    suspend operator fun invoke() {
        val repository = viewModel.qualeTixRepository as QualeTixRepository2
        val config = viewModel.remoteConfig.qualeTix()
        // A prompt whose video is ready by now gets its url stored before the url is read.
        repository.updateImageUrls(true)
        val url = repository.getFirstImageUrl()
        val processing = viewModel.storePreferences.getter(PreferencesRepository.qualeTixProcessingKey).first()
        val cover = CoverUi(url = config.cover.url, isVideo = config.cover.type == "video", placeholder = 2131230816)
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = EmitQualeTixCoroutine(
                viewModel,
                config,
                LiteralText(config.title),
                LiteralText(config.subtitle),
                url,
                cover,
                url == null && processing,
                null,
            ) as suspend CoroutineScope.() -> Unit,
        )
    }
}
