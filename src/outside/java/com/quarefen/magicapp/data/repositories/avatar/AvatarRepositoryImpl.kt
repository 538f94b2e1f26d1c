/*
 * Holds the avatar Creation in progress in memory and keeps it across recreation through a
 * SavedStateRegistry. On ON_CREATE the observer registers this repository as the state provider
 * and reloads any saved Creation. startCreation replaces that value, saveState bundles it, and
 * getCreation needs it to be set.
 */
package com.quarefen.magicapp.data.repositories.avatar

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.quarefen.magicapp.data.firebasedb.Style

class AvatarRepositoryImpl : AvatarRepository {
    private var creation: Creation? = null

    override fun registerSavedState(registryOwner: SavedStateRegistryOwner) {
        registryOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        registryOwner.savedStateRegistry.apply {
                            registerSavedStateProvider(KEY_PROVIDER, this@AvatarRepositoryImpl)
                            // Overwrites creation with the restored one, or with null when nothing
                            // was saved, so a Creation started before ON_CREATE is lost.
                            creation = consumeRestoredStateForKey(KEY_PROVIDER)?.getParcelable(
                                CREATION_KEY
                            )
                        }
                    }
                }
            }
        )
    }

    override fun getCreation(): Creation {
        // Throws NullPointerException if neither startCreation nor a restore has set creation.
        return creation!!
    }

    override fun saveState(): Bundle {
        // A null creation is stored as a null entry under CREATION_KEY.
        return bundleOf(CREATION_KEY to creation)
    }

    override fun startCreation(style: Style) {
        creation = Creation(
            style = style,
            trainModelId = null,
            selectedPhotos = mutableListOf(),
            lastGenerationResultId = null,
        )
    }

    private companion object {
        const val KEY_PROVIDER = "avatar_creation_provider"
        const val CREATION_KEY = "creation"
    }
}
