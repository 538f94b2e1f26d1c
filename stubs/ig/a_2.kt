// Stand-in for Firebase Realtime Database (not served here): its clock (`Clock`) under its shrunk
// name; [l] the time in milliseconds.
package ig

fun interface a_2 {
    fun l(): Long
}
