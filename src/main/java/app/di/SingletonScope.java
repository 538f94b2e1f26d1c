/*
 * Retained-scope component tied to one AppModule; self points at this object, and helperProvider
 * wraps, through CachedProvider.of, a HelperProvider that makes a new RetainedLifecycle on each
 * get().
 */
package app.di;

import components.ComponentMarker;
import inject.CachedProvider;
import inject.InstanceProvider;
import retained.RetainedComponent;
import retained.RetainedEntryPoint;

public final class SingletonScope implements RetainedComponent, RetainedEntryPoint, ComponentMarker {
    public final AppModule component;
    public final InstanceProvider helperProvider;
    public final SingletonScope self;

    public SingletonScope(AppModule appModule) {
        this.component = appModule;
        this.self = this;
        this.helperProvider = CachedProvider.of(new HelperProvider());
    }
}
