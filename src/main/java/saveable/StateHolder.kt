/*
 * Each key's content gets its own child registry, seeded from savedStates. While that content is
 * composed, its holder sits in registryHolders. When the content leaves, its data is written back
 * into savedStates. saveAll merges both sources for the saver, and restore builds a new holder
 * from that map. While registry is null, every key and value is accepted.
 */
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * Keeps the saveable state of content by key (`rememberSaveableStateHolder`): the state of a key
 * whose content left composition is kept until it comes back or is removed. [registry] is the
 * parent registry, which decides what can be saved.
 */
class StateHolder(
    private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
) : SaveableStateHolder {
    /**
     * Holders of content now in composition, by key. Once the effect has run, a key sits either
     * here or in savedStates, not in both.
     */
    private val registryHolders = mutableMapOf<Any, RegistryHolder>()

    var registry: SaveableStateRegistry? = null

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        // ReusableContent keyed on key drops the remembered holder when the key changes, so a
        // different key gets its own registry.
        ReusableContent(key) {
            val registryHolder = remember {
                // Checked once, when the holder is first remembered. A key that the parent
                // registry cannot save throws IllegalArgumentException.
                require(registry?.canBeSaved(key) ?: true) {
                    "Type of the key $key is not supported. On Android you can only use types " +
                        "which can be stored inside the Bundle."
                }
                RegistryHolder(key)
            }
            CompositionLocalProvider(
                LocalSaveableStateRegistry provides registryHolder.registry,
                content = content
            )
            DisposableEffect(Unit) {
                // Composing two providers with the same key at the same time throws here.
                require(key !in registryHolders) { "Key $key was used multiple times " }
                // The saved copy is dropped because the live child registry now holds this key's
                // state; onDispose writes it back.
                savedStates -= key
                registryHolders[key] = registryHolder
                onDispose {
                    // saveTo writes nothing when removeState has cleared shouldSave. When the
                    // saved data is empty, it removes the key instead.
                    registryHolder.saveTo(savedStates)
                    registryHolders -= key
                }
            }
        }
    }

    private fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? {
        val map = savedStates.toMutableMap()
        registryHolders.values.forEach { it.saveTo(map) }
        // Returns null when no key has any data, so the saver has nothing to keep.
        return map.ifEmpty { null }
    }

    override fun removeState(key: Any) {
        val registryHolder = registryHolders[key]
        if (registryHolder != null) {
            // Content that is still composed keeps its state. Clearing the flag only stops the
            // write-back when it leaves composition.
            registryHolder.shouldSave = false
        } else {
            savedStates -= key
        }
    }

    private inner class RegistryHolder(val key: Any) {
        var shouldSave = true

        /**
         * Seeded from this key's saved data when the holder is made. Values are checked against
         * the parent registry, or accepted when none is set.
         */
        val registry: SaveableStateRegistry = SaveableStateRegistry(savedStates[key]) {
            this@StateHolder.registry?.canBeSaved(it) ?: true
        }

        fun saveTo(map: MutableMap<Any, Map<String, List<Any?>>>) {
            if (shouldSave) {
                val savedData = registry.performSave()
                if (savedData.isEmpty()) {
                    map -= key
                } else {
                    map[key] = savedData
                }
            }
        }
    }

    companion object {
        /**
         * save gives the merged map, or null. restore hands that map to a new holder whose
         * registry is still unset.
         */
        @JvmField
        val saver: Saver<StateHolder, *> = Saver(
            save = { it.saveAll() },
            restore = { StateHolder(it) }
        )
    }
}
