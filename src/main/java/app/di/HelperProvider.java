/*
 * Supplies a new RetainedLifecycle on every get() call and holds no state.
 */
package app.di;

import inject.InstanceProvider;
import lifecycle.RetainedLifecycle;

public final class HelperProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
