/*
 * Collects the view model's adConfigFlow and hands each value to one UiEventHandler built from the
 * navigation controller, context, coroutine scope, ad config, consent object, grid state and the
 * two callbacks.
 */
package app.ads2

import android.content.Context
import app.ads.AdConfig
import e2.n2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import m1.l
import q0.b3_2
import androidx.navigation.NavHostController

class CollectAdConfig(
    private val viewModel: EditorViewModel,
    private val repository: NavHostController,
    private val context: Context,
    private val source: CoroutineScope,
    private val adConfig: AdConfig,
    private val consent: b3_2,
    private val scope: LazyGridState,
    private val onLoaded: l,
    private val onFinished: n2_2?,
) {
    suspend operator fun invoke() {
        // collect returns only when adConfigFlow completes, so the caller stays suspended until
        // then or until cancelled.
        viewModel.adConfigFlow.collect(
            UiEventHandler(repository, context, source, adConfig,consent, scope, onLoaded, onFinished)
        )
    }
}
