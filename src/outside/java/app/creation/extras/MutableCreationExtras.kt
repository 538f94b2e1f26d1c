package app.creation.extras

/**
 * A [CreationExtras] implementation whose entries can be changed after creation.
 *
 * Example usage:
 * ```
 * val mutableExtras = MutableCreationExtras().apply {
 *     this[CustomKey] = "Custom Key"
 * }
 * ```
 * @param initialExtras initial extras that you want to copy into the mutable extras
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyExtras.instance
) : CreationExtras() {
    /**
     * Copies the entries of initialExtras once, at construction time.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * The cast is unchecked. It holds only because set stores a T under a CreationExtrasKey<T>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtrasKey<T>): T? {
        return map[key] as T?
    }

    /**
     * Sets the new value with given [key]
     * @param key key of the element to set in this extras
     * @param t value to store under the key
     */
    operator fun <T> set(key: CreationExtrasKey<T>, t: T) {
        // Replaces any value already stored under key.
        map[key] = t
    }
}
