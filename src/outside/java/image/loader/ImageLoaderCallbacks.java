/*
 * Component callbacks bound weakly to an image loader. They attach a network observer, forward
 * memory-trim signals to the loader's strong and weak memory caches, and shut down once the loader
 * has been garbage collected. Every public method is synchronized on this object, so shutdown
 * cannot interleave with registration or trimming. The shutdown flag turns repeated shutdowns into
 * no-ops.
 */
package image.loader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.appcompat.app.ConnectivityObserver;

import app.memcache.StrongWeakCachePair;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import o3.ContextCompat;

import utils.AppHelper;

public final class ImageLoaderCallbacks implements ComponentCallbacks2 {

    /**
     * Held weakly so these callbacks do not keep the loader alive; a cleared reference is the
     * signal to shut down.
     */
    public final WeakReference imageLoaderRef;
    public Context appContext;
    public i9.NetworkObserver networkObserver;
    /**
     * Starts true and is overwritten by the observer's answer when registration creates an
     * observer.
     */
    public boolean isOnline;
    public boolean shutdown;

    public ImageLoaderCallbacks(y8.ImageLoader imageLoader) {
        this.imageLoaderRef = new WeakReference<>(imageLoader);
        this.isOnline = true;
    }

    public final synchronized void registerNetworkObserver() {
        y8.ImageLoader imageLoader = (y8.ImageLoader) imageLoaderRef.get();
        Unit unit = null;
        if (imageLoader != null) {
            // An observer is created only once; later calls keep the existing one.
            if (networkObserver == null) {
                i9.NetworkObserver observer;
                if (imageLoader.options.networkObserverEnabled) {
                    Context context = imageLoader.context;
                    ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
                    if (connectivityManager != null
                            && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            observer = new ConnectivityObserver(connectivityManager, this);
                        } catch (Exception e) {
                            observer = new AppHelper(16);
                        }
                    } else {
                        observer = new AppHelper(16);
                    }
                } else {
                    observer = new AppHelper(16);
                }
                this.networkObserver = observer;
                this.isOnline = observer.isOnline();
            }
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the loader was collected.
        if (unit == null) {
            shutdown();
        }
    }

    public final synchronized void shutdown() {
        if (this.shutdown) {
            return;
        }
        this.shutdown = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        i9.NetworkObserver observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        // Clearing the reference last makes every later callback find no loader.
        this.imageLoaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((y8.ImageLoader) imageLoaderRef.get()) == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled as the
        // strongest trim level.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        y8.ImageLoader imageLoader = (y8.ImageLoader) imageLoaderRef.get();
        Unit unit = null;
        if (imageLoader != null) {
            qj.Lazy lazy = imageLoader.memoryCache;
            if (lazy != null) {
                StrongWeakCachePair strongWeakCachePair = (StrongWeakCachePair) lazy.getValue();
                if (strongWeakCachePair != null) {
                    strongWeakCachePair.strongCache.trimMemory(level);
                    strongWeakCachePair.weakCache.trimMemory(level);
                }
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            shutdown();
        }
    }
}
