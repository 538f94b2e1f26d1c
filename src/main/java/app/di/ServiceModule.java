/*
 * Injects PushService's fields from AppModule: userRepository from dataSourceProvider, and
 * localPushManager from createLocalPushManager(), called once per injection.
 */
package app.di;

import app.push.PushServiceInjector;
import com.quarefen.magicapp.push.PushService;
import components.ComponentMarker;

public final class ServiceModule implements PushServiceInjector, ComponentMarker {
    public final AppModule component;

    public ServiceModule(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final void injectPushService(PushService service) {
        service.userRepository = component.dataSourceProvider.get();
        service.localPushManager = component.createLocalPushManager();
    }
}
