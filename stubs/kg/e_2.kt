// Stands for Firebase Realtime Database's internal QueryParams (core.view), which is not served.
package kg

/** A query's parameters; [i] is the default (whole location, no limits). */
class e_2 {
    companion object {
        @JvmField
        val i = e_2()
    }
}
