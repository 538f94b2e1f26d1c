/*
 * Views an array as a list; array changes show through it.
 */
package collections

object ArrayLists {
    @JvmStatic
    fun <T> listOfElements(elements: Array<T>): List<T> = if (elements.isNotEmpty()) elements.asList() else emptyList()
}
