package app.ui.generation

/** Text overflow values compared by their packed ints (`TextOverflow.equals`). */
object t_2 {
    @JvmStatic
    fun k(first: Int, second: Int): Boolean = first == second
}
