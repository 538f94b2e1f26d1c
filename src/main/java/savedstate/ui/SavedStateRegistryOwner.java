package savedstate.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Interface marking a component as having a [SavedStateRegistry].
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {

    /**
     * The registry belongs to this owner and follows its lifecycle.
     */
    SavedStateRegistry getSavedStateRegistry();
}
