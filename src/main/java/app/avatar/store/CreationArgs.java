/*
 * Holds one Creation and ties it to a SavedStateRegistry. saveState packs it into a Bundle, and
 * add hooks the owner's lifecycle so that on creation this object registers as provider and reads
 * back any Bundle left from before. The field is replaced only when a saved value is found.
 */
package app.avatar.store;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import com.quarefen.magicapp.data.repositories.avatar.Creation;

import kotlin.Pair;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;

public final class CreationArgs implements SavedStateProvider {

    /**
     * Null until it is set or restored; a restored non-null value overwrites whatever was set
     * before ON_CREATE.
     */
    public Creation creation;

    @Override
    public final Bundle saveState() {
        return BundleKt.bundleOf(
                new Pair("creation", creation));
    }

    /**
     * Keeps the creation in the owner's saved state and, once the owner is created, takes back
     * the one saved before the process was recreated (none on a fresh start).
     */
    public final void add(SavedStateRegistryOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                SavedStateRegistry registry = owner.getSavedStateRegistry();
                // Uses the same key as the consume call below; registering this key twice in one
                // registry throws.
                registry.registerSavedStateProvider("avatar_creation_provider", this);
                Bundle restored = registry.consumeRestoredStateForKey("avatar_creation_provider");
                if (restored != null) {
                    Creation saved = BundleCompat.getParcelable(restored, "creation", Creation.class);
                    if (saved != null) {
                        creation = saved;
                    }
                }
            }
        });
    }


}
