package app.ui6

import com.google.firebase.Timestamp

/** Firebase's timestamp seconds (`seconds`) under the shrunk field name its property reference reads. */
val Timestamp.a: Long get() = seconds

/** Firebase's timestamp nanoseconds (`nanoseconds`) under the shrunk field name its property reference reads. */
val Timestamp.b: Int get() = nanoseconds
