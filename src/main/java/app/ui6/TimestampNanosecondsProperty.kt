/*
 * Property reference for Timestamp's nanoseconds getter, with an int-returning JVM signature; get
 * casts the receiver to Timestamp and returns its b, and the companion holds one shared instance.
 */
package app.ui6

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampNanosecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as Timestamp).b

    companion object {
        @JvmField val nanosecondsProperty = TimestampNanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0)
    }
}
