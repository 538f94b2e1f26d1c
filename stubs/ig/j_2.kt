// Stands for Firebase Realtime Database's internal Predicate (core.utilities), which is not served.
package ig

/** A test of one value (`evaluate`). */
fun interface j_2 {
    fun q(o: Any?): Boolean
}
