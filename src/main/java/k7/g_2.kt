package k7

import q6.a0_2
import q6.k_2

/** Media3's Ogg seeker (OggSeeker, package-private in Media3) under its shrunk name. */
interface g_2 {
    /** `read`: reads from the input and returns the granule position to seek to, or a negative value. */
    fun d(input: k_2?): Long

    /** `createSeekMap`. */
    fun e(): a0_2

    /** `startSeek` to the given granule. */
    fun l(position: Long)
}
