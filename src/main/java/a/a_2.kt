package a

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import d1.asComposable

/** Navigation-compose's graph builder functions under their shrunk names. */
object a_2 {
    /** `composable(route, arguments, content)`; [mask] marks the defaulted parameters. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun m(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(
            route,
            arguments ?: emptyList(),
            content = content.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
        )
    }

    /** The connection error dialog destination, `dialog` with its route fixed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r(builder: NavGraphBuilder, arguments: List<NamedNavArgument>, content: Any) {
        builder.dialog(
            "internet_connection_error_dialog/error={error}",
            arguments,
            content = content.asComposable<@Composable (NavBackStackEntry) -> Unit>()
        )
    }

    /** The Hilt view-model factory of [owner] (`createHiltViewModelFactory`). */
    @JvmStatic
    fun o(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory =
        composeutil.ComposeSupport.hiltFactory(owner, composer)

    /** The view model of [modelClass] in [owner], made by [factory] (`viewModel`). */
    @JvmStatic
    fun <VM : androidx.lifecycle.ViewModel> K(
        modelClass: Class<VM>,
        owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: androidx.lifecycle.ViewModelProvider.Factory,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
        composer: androidx.compose.runtime.Composer
    ): VM = composeutil.ComposeSupport.viewModel(modelClass, owner, factory, extras, composer)
}

