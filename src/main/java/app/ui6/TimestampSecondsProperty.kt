/*
 * Property reference for Timestamp's seconds getter, with a long-returning JVM signature; get
 * casts the receiver to Timestamp and returns its a, and the companion holds one shared instance.
 */
package app.ui6

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

class TimestampSecondsProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as Timestamp).a

    companion object {
        @JvmField val secondsProperty = TimestampSecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J", 0)
    }
}
