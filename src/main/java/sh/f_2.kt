package sh

/** Firebase Storage's path helper under its shrunk name. */
object f_2 {
    /** The path without empty segments: no leading, trailing or doubled slashes ("/a//b/" gives "a/b"). */
    @JvmStatic
    fun i(path: String?): String =
        path.orEmpty().split("/").filter { it.isNotEmpty() }.joinToString("/")
}
