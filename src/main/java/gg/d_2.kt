package gg

/** String concatenation that the shrinker moved out into a shared helper. */
object d_2 {
    @JvmStatic
    fun j(first: String, second: String): String = first + second
}
