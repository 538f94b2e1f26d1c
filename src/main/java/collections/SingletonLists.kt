/*
 * Makes an immutable one-element list; its element may be null.
 */
package collections

object SingletonLists {
    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)
}
