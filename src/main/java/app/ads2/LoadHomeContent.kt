/*
 * Loads the home screen's first data and starts its background collectors. Three config values are
 * read one after another with runBlocking, so the calling thread is held until each finishes. A
 * non-empty style collection string updates prompt state, and two boolean flags decide allowMonet.
 * Recent works become UiImage items that are pushed into results state on the main dispatcher; a
 * null config or null images list makes the trailing !! throw. Then active styles are filtered,
 * sorted and merged, and four IO coroutines are launched on viewModelScope.
 */
package app.ads2

import androidx.lifecycle.viewModelScope
import app.ui2.UiImage
import model.StyleItem
import com.quarefen.magicapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LoadHomeContent(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        val loadStyleCollection = runBlocking {
            ConfigFetchCoroutine(viewModel).invoke(this) as String?
        }
        if (!loadStyleCollection.isNullOrEmpty()) {
            viewModel.updateState(PromptStateUpdater(viewModel, loadStyleCollection, 0))
        }

        // A null result counts as false because of the == true comparison, and the same holds for
        // canGenerate.
        val isGen2Enabled = runBlocking { LoadStateCoroutine(viewModel).invoke(this) } == true

        val canGenerate = runBlocking { DataFetchCoroutine(viewModel).invoke(this) } == true
        // allowMonet is true only when both flags are false; false and false give true, and any
        // true gives false.
        val allowMonet = !isGen2Enabled && !canGenerate

        // An empty list (also what a value without works gives) falls back to the two bundled
        // drawables with a blank url.
        val work: List<UiImage> = viewModel.remoteConfig.recentWorks()?.images?.let { items ->
            if (items.isEmpty()) {
                listOf(
                    UiImage(
                        "",
                        R.drawable.mac_frog,
                        "Frog with pills"
                    ),
                    UiImage(
                        "",
                        R.drawable.monet_image,
                        "sad girl"
                    )
                )
            } else items.map {
                // Remote items get 0 as the drawable id, unlike the bundled fallbacks.
                UiImage(
                    it.image,
                    0,
                    it.title
                )
            }
        }!!


        // Results state is applied on the main thread, with null as its last argument.
        withContext(Dispatchers.Main){
            ResultsStateSuspend(viewModel, allowMonet, work, null).invokeSuspend(Unit)
        }



        // Only styles with active equal to 1 and a non-null image and title are kept, ordered by
        // StylePositionComparator.
        val categories = viewModel.remoteConfig.promptStyles().styles
            .filter { it.active == 1L && it.image != null && it.title != null }
            .sortedWith(StylePositionComparator())

        // dataList is filled by StyleMergeTask on the IO dispatcher, possibly after this method
        // has returned.
        val dataList = ArrayList<StyleItem>()
        categories.let {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                StyleMergeTask(viewModel, it, dataList).run()
            }
        }


        // These four jobs run independently on viewModelScope, so they are cancelled with the view
        // model, not with this call.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CombineDataFlows(viewModel).invoke()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CollectWorkData(viewModel).invoke()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            UpdateStoreCoroutine(viewModel).invoke()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.accessCheck()
        }

    }
}
