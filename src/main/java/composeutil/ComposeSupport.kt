package composeutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver

/** Compose helpers called from decompiled composables, which pass the composer explicitly. */
object ComposeSupport {
    /** `rememberSaveable(*inputs, saver = saver, init = init)`: the value survives recreation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<out Any?>,
        saver: Saver<*, *>,
        init: () -> Any?,
        composer: Composer,
        changed: Int
    ): Any? {
        var result: Any? = null
        val block: @Composable () -> Unit = {
            result = androidx.compose.runtime.saveable.rememberSaveable(
                *inputs,
                saver = saver as Saver<Any, out Any>,
                init = init as () -> Any
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /** The Hilt view-model factory of [owner] (`createHiltViewModelFactory`). */
    @JvmStatic
    fun hiltFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer) =
        HiltSupport.hiltFactory(owner, composer)

    /** The view model of [modelClass] in [owner], made by [factory] (`viewModel`). */
    @JvmStatic
    fun <VM : androidx.lifecycle.ViewModel> viewModel(
        modelClass: Class<VM>,
        owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: androidx.lifecycle.ViewModelProvider.Factory,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
        composer: Composer
    ): VM = HiltSupport.viewModel(modelClass, owner, factory, extras, composer)
}
