package collections

/**
 * The posts in the comparator's order (a new list; the given one is left as it is).
 */
fun <T> distinctPosts(comparator: Comparator<in T>, posts: Iterable<T>): List<T> = posts.sortedWith(comparator)
