package b0

import androidx.compose.runtime.Composer

/** Runtime helpers under their shrunk names. */
object j_2 {
    /** The ordinal of an enum value kept as its ordinal plus one. */
    @JvmStatic
    fun e(value: Int): Int {
        if (value == 0) {
            throw NullPointerException()
        }
        return value - 1
    }

    /** Opens the two replaceable groups [outer] and [inner] and reads the remembered value. */
    @JvmStatic
    fun c(outer: Int, inner: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }
}
