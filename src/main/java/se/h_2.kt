package se

object h_2 {
    @JvmStatic
    fun <T> k(value: T?): T = requireNotNull(value)
}
