/*
 * Forwards to the Hilt navigation and lifecycle view-model functions, which take the composer
 * explicitly, so callers get a factory and then a view model built by it.
 */
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Hilt and lifecycle composables that the decompiled screens call with an explicit composer ({@link ComposeSupport}). */
public final class HiltSupport {

    private HiltSupport() {
    }

    public static ViewModelProvider.Factory hiltFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    public static <VM extends ViewModel> VM viewModel(
            Class<VM> modelClass,
            ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory,
            CreationExtras extras,
            Composer composer) {
        // The null key keeps the model under its class's default key in the owner's store, so the
        // same owner and class return one shared instance.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
