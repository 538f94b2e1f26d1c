package inject

import dagger.internal.LazyClassKeyMap

/** A map keyed by class that keeps its keys as class names, so no class is loaded to build it. */
class ClassKeyMap<V : Any>(keys: Map<String, V>, @Suppress("UNUSED_PARAMETER") kind: Int) : Map<Class<*>, V> by LazyClassKeyMap.of(keys)
