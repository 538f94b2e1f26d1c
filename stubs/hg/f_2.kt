// Stands for Firebase Realtime Database's internal TrackedQuery (core.persistence), which is not served.
package hg

/** A tracked query; [d] is whether its data is complete, [e] whether it is active. */
class f_2(@JvmField val d: Boolean, @JvmField val e: Boolean)
