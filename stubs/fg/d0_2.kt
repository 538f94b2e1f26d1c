// Stands for Firebase Realtime Database's internal UserWriteRecord (core), which is not served.
package fg

/** A user's write; [e] is whether it is visible. */
class d0_2(@JvmField val e: Boolean)
