// Stand-in for ML Kit's close guard (not served here): runs the owner's close action once, either
// when close() is called or when the registry finds the owner unreachable.
package com.google.mlkit.common.sdkinternal;

import java.io.Closeable;
import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseGuard implements Closeable {

    private final AtomicBoolean closed = new AtomicBoolean();
    private final Runnable closeAction;
    private final Object logger;
    private final Registry registry;
    private final Guard guard;

    public CloseGuard(Object owner, Registry registry, Runnable closeAction, Object logger) {
        this.closeAction = closeAction;
        this.logger = logger;
        this.registry = registry;
        this.guard = registry.track(owner, this);
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            registry.untrack(guard);
            closeAction.run();
        }
    }

    /** Watches owners; expunge() closes the guards of the owners that were collected unclosed. */
    public static final class Registry {

        private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
        private final Set<Guard> guards = ConcurrentHashMap.newKeySet();

        Guard track(Object owner, CloseGuard closeGuard) {
            expunge();
            Guard guard = new Guard(owner, queue, closeGuard);
            guards.add(guard);
            return guard;
        }

        void untrack(Guard guard) {
            guards.remove(guard);
        }

        public void expunge() {
            Reference<?> reference;
            while ((reference = queue.poll()) != null) {
                ((Guard) reference).closeGuard.close();
            }
        }
    }

    /** Makes close guards over one registry. */
    public static final class Factory {

        public final Registry registry = new Registry();
    }

    static final class Guard extends PhantomReference<Object> {

        final CloseGuard closeGuard;

        Guard(Object owner, ReferenceQueue<Object> queue, CloseGuard closeGuard) {
            super(owner, queue);
            this.closeGuard = closeGuard;
        }
    }
}
