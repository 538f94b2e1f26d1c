/*
 * Serialized form of an enum entries list that stores only the enum class. On deserialization it
 * resolves to h_2.g applied to that class's constants.
 */
package util.enums

import java.io.Serializable
import app.ui.generation.h_2

// Specialized for enums
class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {

    /**
     * The array's component type is the enum class, so the constants themselves are never written.
     */
    @JvmField val enumClass: Class<*> = entries.javaClass.componentType!!

    @Suppress("UNCHECKED_CAST")
    private fun readResolve(): Any = h_2.g(enumClass.enumConstants as Array<Enum<*>>)

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
