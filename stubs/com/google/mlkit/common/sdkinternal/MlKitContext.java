// Stand-in for ML Kit's component context (not served here): one process-wide registry. A component
// that was not registered is made once with its no-argument constructor.
package com.google.mlkit.common.sdkinternal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MlKitContext {

    private static final MlKitContext INSTANCE = new MlKitContext();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        Object component = components.computeIfAbsent(type, MlKitContext::create);
        return type.cast(component);
    }

    private static Object create(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No component registered for " + type.getName(), e);
        }
    }
}
