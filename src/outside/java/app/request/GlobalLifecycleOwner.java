package app.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle owner that always reports {@link GlobalLifecycle}.
 */
public final class GlobalLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        // Every instance returns the same shared GlobalLifecycle.lifecycle, whichever caller asks.
        return GlobalLifecycle.lifecycle;
    }
}
