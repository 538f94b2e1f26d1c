/*
 * Carries image bytes as a profile event. Equality and hashing use the array contents, so two
 * events holding equal bytes compare equal, which comparing array references would not give.
 */
package profile

class ImageInputChangedEvent(val byte: ByteArray) : ProfileEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageInputChangedEvent

        if (!byte.contentEquals(other.byte)) return false

        return true
    }

    override fun hashCode(): Int {
        return byte.contentHashCode()
    }

    override fun toString(): String {
        return "ImageInputChanged(byte=${byte.contentToString()})"
    }

}
