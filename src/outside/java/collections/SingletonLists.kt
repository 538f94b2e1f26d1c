package collections

/** `listOf(element)`: an immutable list of one element. */
object SingletonLists {
    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)
}
