/*
 * A function object that ignores its input and always returns null.
 */
package avatar

object NoOpStateReducer: (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return null;
    }
}
