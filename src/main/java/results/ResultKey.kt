package results

/** The results grid's item content type: the default one, none. */
object ResultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
